package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.core.ComponentMappers;

/**
 * button handler that hides the entity after a successful platform action
 *
 */
final class ConditionalSpeedCallback implements EntityUpdater {
    /**
     * game
     */
    private MenuScreen game;

    /**
     * new button handler
     * 
     * @param game to set
     */
    ConditionalSpeedCallback(final MenuScreen game) {
        this.game = game;
    }

    /**
     * hide button
     * 
     * @param delta time
     * @param thisEntity clicked
     */
    @Override
    public final void update(final float delta, final Entity thisEntity) {
        // The click plays on every press, even when the action fails.
        game.game.playClick();
        
        if (game.game.platform.tryAction()) {
            // The entity moves to y 100 only when tryAction reports success; otherwise it stays in
            // place.
            ComponentMappers.bodyMapper.get(thisEntity).setY(100.0f);
        }
        
    }
}
