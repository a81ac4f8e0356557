package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;

// Change the tab box appearance based on if it is selected or deselected
final class CategoryTabLabel extends EntityScriptAdapter {
  /**
   * Every frame the box takes the menu's selected colors when its category is active and the
   * unselected colors otherwise.
   */
  private MenuScreen2 menu;
  private PickupType category;

  CategoryTabLabel(final MenuScreen2 screen, final PickupType id) {
    menu = screen;
    category = id;
  }

  // Swap colors
  @Override
  public final void update(final Entity entity, final float delta) {
    ComponentMappers.colorsMapper.get(entity)
        .setColors(menu.category == category ? menu.selectedColors
            : menu.unselectedColors);
  }
}
