/*
 * Back handler for TreasureScreen's back button and its BACK and ESCAPE keys; uses the MainGame
 * given at construction to play the click and to reach worldsScreen.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class TreasureBackListener implements EntityUpdater {    
    private TreasureScreen screen;
    private MainGame game;

    TreasureBackListener(TreasureScreen screen, MainGame game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void update(float deltaTime, Entity e) {
        game.playClick();
        screen.transitionTo(game.worldsScreen);
    }
}
