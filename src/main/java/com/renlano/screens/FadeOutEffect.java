/*
 * Fades a full-screen overlay in over a quarter second by raising the alpha of a shared Color in
 * place, then leaves for the target screen. The entity removes itself on the update after the
 * switch.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;

// Fades the overlay in over a quarter second, then switches to the target screen
final class FadeOutEffect extends EntityScriptAdapter {
  private BaseScreen game;
  private float elapsed;
  private Color fadeColor;
  private Screen target;
  private boolean switched;

  @Override
  public final void start(final Entity entity) {
    elapsed = 0.0f;
  }

  // Calculate passage of time for the animation
  @Override
  public final void update(final Entity entity, final float delta) {
    ComponentMappers.offsetMapper.get(entity)
    .setOffset(game.camera.viewportWidth * game.camera.zoom,
        game.camera.viewportHeight * game.camera.zoom);
    ComponentMappers.bodyMapper.get(entity).setX(
        game.camera.position.x).setY(game.camera.position.y);
    elapsed += delta;
    // Alpha rises linearly; at elapsed 0.125 it is 0.125/0.25 = 0.5.
    fadeColor.set(0, 0, 0, elapsed / 0.25f);
    // The else-if means the screen change happens once; later updates only remove the entity.
    if (switched) {
      game.engine.removeEntity(entity);
    } else if (elapsed > 0.25f) {
      // When the target is this same screen, hide then show re-runs its setup instead of handing
      // it to setScreen.
      if (target == game) {
        game.hide();
        game.show();
      } else {
        game.game.setScreen(target);
      }
      switched = true;
    }
  }

  FadeOutEffect(final BaseScreen owner, final Color color, final Screen next) {
    switched = false;
    elapsed = 0.0f;
    game = owner;
    fadeColor = color;
    target = next;
  }

}
