/*
 * Handles the pause menu's back button: it closes the overlay, plays a click and moves to the
 * screen given by setReturnScreen, which is the main menu by default.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class PauseBackListener implements EntityUpdater {
    private PauseMenuSystem menu;

    PauseBackListener(PauseMenuSystem menu) {
        this.menu = menu;
    }

    @Override
    public final void update(float delta, Entity owner) {
        menu.screen.pauseMenu.deactivate();
        menu.game.playClick();
        menu.screen.transitionTo(menu.screen.nextScreen);
    }
}
