package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

/**
 * exit the screen and restart given level
 */
final class RestartCallback implements EntityUpdater {
    
    /**
     * screen
     */
    private GameplayScreen screen;

    /**
     * @param screen to set
     */
    RestartCallback(final GameplayScreen screen) {
        this.screen = screen;
    }

    /**
     * reset the player
     * 
     * {@inheritDoc}
     */
    @Override
    public final void update(final float delta, final Entity thisEntity) {
        screen.game.playClick();
        // RESTARTING is set before exitScreen is called, so the state is already in place during
        // the exit.
        screen.state = GameState.RESTARTING;
        screen.exitScreen();
    }

}
