/*
 * On every update, shows the shop's price y value times its quantity as a whole number and places
 * the label at a fixed viewport fraction.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;

// Keeps the label showing the current total and holds it in place
final class ScoreLabelUpdater extends EntityScriptAdapter {
  private ShopScreen shop;

  ScoreLabelUpdater(final ShopScreen shop) {
    this.shop = shop;
  }

  @Override
  public final void start(final Entity entity) {
  }

  @Override
  public final void update(final Entity entity, final float delta) {
    // The cast truncates: y 1.5 with quantity 3 gives 4.5, shown as "4".
    ComponentMappers.labelMapper.get(entity).setText(
        String.valueOf((int) (shop.getPrice().y * shop.quantity)));
    // Recomputed each frame, so the label follows viewport resizes: 5/8 across and 65% up.
    ComponentMappers.bodyMapper.get(entity).setPosition(
        shop.camera.viewportWidth / 8.0f * 5.0f,
        shop.camera.viewportHeight * 0.65f, -10.0f);
  }
}
