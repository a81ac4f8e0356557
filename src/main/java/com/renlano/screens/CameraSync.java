/*
 * Each time the handler fires, it centres the entity on the camera and sizes it to the area the
 * camera actually shows.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.ActionHandler;

// Stretches the entity over the camera's view
final class CameraSync implements ActionHandler {
  private BaseScreen game;

  @Override
  public final void handle(final Entity entity, final Object... params) {
    ComponentMappers.bodyMapper.get(entity).setX(
        game.camera.position.x).setY(game.camera.position.y);
    // The viewport is multiplied by zoom, so a zoomed camera gets a matching size: 800 by 480 at
    // zoom 0.5 gives 400 by 240.
    ComponentMappers.offsetMapper.get(entity)
        .setOffset(game.camera.viewportWidth * game.camera.zoom,
            game.camera.viewportHeight * game.camera.zoom);
  }

  CameraSync(final BaseScreen screen) {
    game = screen;
  }
}
