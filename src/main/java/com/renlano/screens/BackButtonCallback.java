package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

/**
 * back button handler
 *
 */
final class BackButtonCallback implements EntityUpdater {
    
    /**
     * screen
     */
    private LevelSelectScreen screen;

    /**
     * new back button handler
     * 
     * @param screen to set
     */
    BackButtonCallback(final LevelSelectScreen screen) {
        this.screen = screen;
    }

    /**
     * quit with no config
     * 
     * @param deltaTime since last call
     * @param thisEntity animated
     */
    @Override
    public final void update(final float deltaTime, final Entity thisEntity) {
        screen.game.playClick();
        // Leaves for worldsScreen after the click sound; no return screen is set.
        screen.transitionTo(screen.game.worldsScreen);
    }

}
