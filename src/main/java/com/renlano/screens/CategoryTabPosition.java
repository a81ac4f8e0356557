package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.ActionHandler;

// Keeps a category tab at its fixed place
final class CategoryTabPosition implements ActionHandler {
  /**
   * Only x differs between tabs. The y of 44 and depth of -105 are shared, and the menu argument
   * is not stored.
   */
  private float x;

  // Fix the tab in place
  @Override
  public final void handle(final Entity entity, final Object... params) {
    ComponentMappers.bodyMapper.get(entity)
        .setPosition(x, 44, -105.0f);
  }

  CategoryTabPosition(final MenuScreen2 menu, final float position) {
    x = position;
  }
}
