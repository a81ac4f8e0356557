package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;

// Enlarges the selected category's tab
final class CategoryTabScale extends EntityScriptAdapter {
  private MenuScreen2 menu;
  private PickupType category;

  CategoryTabScale(final MenuScreen2 screen, final PickupType id) {
    menu = screen;
    category = id;
  }

  // Scale down inactive tabs and scale up the active tab
  @Override
  public final void update(final Entity entity, final float delta) {
    // Both size values are set to 1.2 for the active tab and 0.8 for the others. This is reapplied
    // every frame, so a selection shows without extra calls.
    float scale = menu.category == category ? 1.2f : 0.8f;
    ComponentMappers.sizeMapper.get(entity).setWidth(
        scale).setHeight(scale);
  }
}
