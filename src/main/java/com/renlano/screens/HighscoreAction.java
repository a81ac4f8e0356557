/*
 * Main-menu highscore button: plays the click sound, then asks the game's platform layer to show
 * highscores.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class HighscoreAction implements EntityUpdater {
    /**
     * Game that supplies sound and platform services.
     */
    private MainGame game;

    HighscoreAction(final MainMenuScreen2 screen, final MainGame game) {
        super();
        this.game = game;
    }

    @Override
    public final void update(final float delta, final Entity entity) {
        this.game.playClick();
        this.game.platform.showHighscores();
    }
}
