package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.ActionHandler;

// Keeps the box behind a category tab at its fixed place
final class ItemPosition implements ActionHandler {
  /**
   * Same x as the matching tab icon with y 44. Depth is -100 against the icon's -105.
   */
  private float x;

  // Fix the box in place
  @Override
  public final void handle(final Entity entity, final Object... params) {
    ComponentMappers.bodyMapper.get(entity)
        .setPosition(x, 44, -100.0f);
  }

  ItemPosition(final MenuScreen2 menu, final float position) {
    x = position;
  }
}
