package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.LabelComponent;
import com.renlano.a.component.PositionComponent;

// Keeps the label showing the current total and holds it in place
final class ScoreLabelUpdater extends EntityScriptAdapter {
  private ShopScreen game;

  ScoreLabelUpdater(final ShopScreen shop) {
    game = shop;
  }

  @Override
  public final void start(final Entity entity) {
  }

  /**
   * Shows price.y times quantity cut to an int, so 2.5 × 3 shows "7". The label is placed again
   * every frame at five eighths of the width and 65% of the height.
   */
  @Override
  public final void update(final Entity entity, final float delta) {
    ((LabelComponent) ComponentMappers.particleMapper.get(entity)).setText(
        ((Integer) ((int) (game.getPrice().y * game.quantity)))
        .toString());
    ((PositionComponent) ComponentMappers.bodyMapper.get(entity)).setPosition(
        game.camera.viewportWidth / 8.0f * 5.0f,
        game.camera.viewportHeight * 0.65f, -10.0f);
  }
}
