package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

/**
 * the pause button handler
 *
 */
final class PauseButtonCallback implements EntityUpdater {

    /**
     * level menu
     */
    private GameplayScreen screen;

    /**
     * new pause menu button handler
     * 
     * @param screen to set
     */
    PauseButtonCallback(final GameplayScreen screen) {
        this.screen = screen;
    }

    /**
     * show the menu while running, otherwise leave the screen
     * 
     * @param delta time
     * @param thisEntity clicked
     */
    @Override
    public final void update(final float delta, final Entity thisEntity) {
        // While RUNNING, a press opens resultMenu. In any other state the same button leaves for
        // nextScreen, and no click sound plays.
        if (screen.state == GameState.RUNNING) {
            screen.resultMenu.activate();
        } else {
            screen.transitionTo(screen.nextScreen);
        }
    }

}
