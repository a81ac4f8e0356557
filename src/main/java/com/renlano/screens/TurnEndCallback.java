package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

/**
 * button handler that opens the credits screen
 *
 */
final class TurnEndCallback implements EntityUpdater {
    
    /**
     * game
     */
    private MenuScreen game;

    /**
     * new turn end callback
     * 
     * @param game to set
     */
    TurnEndCallback(final MenuScreen game) {
        this.game = game;
    }
    
    /**
     * show credits screen
     * 
     * {@inheritDoc}
     */
    @Override
    public final void update(final float delta, final Entity thisEntity) {
        game.game.playClick();
        // Hands this menu to the credits screen as its return screen, then transitions to whatever
        // setReturnScreen returns.
        game.transitionTo(game.game.creditsScreen.setReturnScreen(game));
    }
    
}
