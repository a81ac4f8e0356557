/*
 * Main-menu play button: plays the click sound, then starts the menu's transition to the worlds
 * screen instead of switching screens directly.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class PlayAction implements EntityUpdater {
    private MainMenuScreen2 screen;
    private MainGame game;

    PlayAction(final MainMenuScreen2 screen, final MainGame game) {
        super();
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void update(final float delta, final Entity entity) {
        this.game.playClick();
        this.screen.transitionTo(this.game.worldsScreen);
    }
}
