/*
 * Plays the click sound and moves the menu to its back destination when the back button fires.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

// Play the sound and return to the previous screen
final class BackButtonAction implements EntityUpdater {
  private MenuScreen2 menu;
  private MainGame app;

  @Override
  public final void update(final float delta, final Entity entity) {
    app.playClick();
    // nextScreen is read at activation time, so a later setReturnScreen call still changes where
    // this goes.
    menu.transitionTo(menu.nextScreen);
  }

  BackButtonAction(final MenuScreen2 screen, final MainGame main) {
    menu = screen;
    app = main;
  }
}
