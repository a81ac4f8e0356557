package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.ActionHandler;
import com.renlano.a.component.OffsetComponent;
import com.renlano.a.component.PositionComponent;

// Stretches the entity over the camera's view
final class ViewportTracker implements ActionHandler {
  private BaseScreen game;

  /**
   * Keeps the entity centered on the camera and as large as the zoomed view, so 600 high at zoom
   * 0.5 gives 300.
   */
  @Override
  public final void handle(final Entity entity, final Object... params) {
    ((PositionComponent) ComponentMappers.bodyMapper.get(entity)).setX(
        game.camera.position.x).setY(game.camera.position.y);
    ((OffsetComponent) ComponentMappers.healthMapper.get(entity))
        .setOffset(game.camera.viewportWidth * game.camera.zoom,
            game.camera.viewportHeight * game.camera.zoom);
  }

  ViewportTracker(final BaseScreen screen) {
    game = screen;
  }
}
