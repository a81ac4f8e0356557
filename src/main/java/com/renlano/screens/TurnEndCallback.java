package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

/**
 * button handler that opens the credits screen
 *
 */
final class TurnEndCallback implements EntityUpdater {
    
    /**
     * screen
     */
    private MenuScreen screen;

    /**
     * new turn end callback
     * 
     * @param screen to set
     */
    TurnEndCallback(final MenuScreen screen) {
        this.screen = screen;
    }
    
    /**
     * show credits screen
     * 
     * {@inheritDoc}
     */
    @Override
    public final void update(final float delta, final Entity thisEntity) {
        screen.game.playClick();
        // Hands this menu to the credits screen as its return screen, then transitions to whatever
        // setReturnScreen returns.
        screen.transitionTo(screen.game.bankScreen.setReturnScreen(screen));
    }
    
}
