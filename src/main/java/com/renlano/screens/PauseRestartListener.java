/*
 * Handles the pause menu's restart button: it closes the overlay, plays a click, sets the state to
 * RESTART for GameScreen.render to rebuild the level on a later frame, and calls exitScreen.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class PauseRestartListener implements EntityUpdater {
    private PauseMenuSystem menu;

    PauseRestartListener(PauseMenuSystem menu) {
        this.menu = menu;
    }

    @Override
    public final void update(float delta, Entity owner) {
        menu.screen.pauseMenu.deactivate();
        menu.game.playClick();
        menu.screen.state = ScreenState.RESTART;
        menu.screen.exitScreen();
    }
}
