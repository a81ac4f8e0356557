/*
 * Keeps an entity covering the camera's visible area, moving it to the camera position and sizing
 * it to the viewport scaled by zoom on each call.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.ActionHandler;

// Stretches the entity over the camera's view
final class ViewportTracker implements ActionHandler {
  private BaseScreen screen;

  @Override
  public final void handle(final Entity entity, final Object... params) {
    ComponentMappers.bodyMapper.get(entity).setX(
        screen.camera.position.x).setY(screen.camera.position.y);
    // Zoom 2 on a 640 by 360 viewport gives an offset of 1280 by 720.
    ComponentMappers.offsetMapper.get(entity)
        .setOffset(screen.camera.viewportWidth * screen.camera.zoom,
            screen.camera.viewportHeight * screen.camera.zoom);
  }

  ViewportTracker(final BaseScreen screen) {
    this.screen = screen;
  }
}
