package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.ActionHandler;

// Move the back button to the upper left of the screen
final class BackButtonPosition implements ActionHandler {
  /**
   * Stays 48 from the left and 48 below the top. It is recomputed on each call, so it follows
   * changes to the viewport height.
   */
  private MenuScreen2 menu;

  // Place the button at a static location
  @Override
  public final void handle(final Entity entity, final Object... params) {
    ComponentMappers.bodyMapper.get(entity).setPosition(
        48.0f, menu.camera.viewportHeight - 48.0f, -105.0f);
  }

  BackButtonPosition(final MenuScreen2 screen) {
    menu = screen;
  }
}
