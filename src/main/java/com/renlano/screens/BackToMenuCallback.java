package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

/**
 * back button handler
 * 
 * 
 */
final class BackToMenuCallback implements EntityUpdater {

    /**
     * game to return to
     */
    private MainGame game;
    /**
     * screen to switch
     */
    private MapListScreen screen;

    /**
     * new back button handler
     * 
     * @param screen to set
     * @param game to set
     */
    BackToMenuCallback(final MapListScreen screen, final MainGame game) {
        this.screen = screen;
        this.game = game;
    }

    /**
     * quit with no config
     * 
     * {@inheritDoc}
     */
    @Override
    public final void update(final float deltaTime, final Entity thisEntity) {
        game.playClick();
        // Switches to game.worldsScreen after the click sound; the screen field is used only to
        // run the transition.
        screen.transitionTo(game.worldsScreen);
    }

}
