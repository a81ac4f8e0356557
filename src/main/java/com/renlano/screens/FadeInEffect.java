/*
 * Fades a full-screen overlay out over a quarter second by lowering the alpha of a shared Color in
 * place, then adds the screen's viewport system. The entity removes itself on the update after
 * that.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.graphics.Color;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;

// Fades the overlay out over a quarter second, then adds the screen's system
final class FadeInEffect extends EntityScriptAdapter {
  private BaseScreen game;
  private float elapsed;
  private Color fadeColor;
  private boolean switched;

  @Override
  public final void start(final Entity entity) {
    elapsed = 0.0f;
  }

  // Calculate passage of time for the animation
  @Override
  public final void update(final Entity entity, final float delta) {
    // The overlay is kept on the camera every frame so it still covers the view if the camera
    // moves or zooms during the fade.
    ComponentMappers.bodyMapper.get(entity).setX(
        game.camera.position.x).setY(game.camera.position.y);
    ComponentMappers.offsetMapper.get(entity)
    .setOffset(game.camera.viewportWidth * game.camera.zoom,
        game.camera.viewportHeight * game.camera.zoom);
    elapsed += delta;
    // Alpha falls linearly; at elapsed 0.1 it is 1 - 0.1/0.25 = 0.6.
    fadeColor.set(0, 0, 0, 1 - (elapsed / 0.25f));
    // This check runs before switched is set below, so removal waits one more update after the
    // system is added.
    if (switched) {
      game.engine.removeEntity(entity);
    }
    if (elapsed > 0.25f) {
      game.engine.addSystem(game.viewportSystem);
      switched = true;
    }
  }

  FadeInEffect(final BaseScreen screen, final Color color) {
    switched = false;
    elapsed = 0.0f;
    game = screen;
    fadeColor = color;
  }
}
