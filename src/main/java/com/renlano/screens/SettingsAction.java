/*
 * Main-menu settings button: plays the click sound, then starts this menu's transition to the
 * settings screen.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class SettingsAction implements EntityUpdater {
    /**
     * Menu whose transition carries out the screen change.
     */
    private MainMenuScreen2 screen;
    private MainGame game;

    SettingsAction(final MainMenuScreen2 screen, final MainGame game) {
        super();
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void update(final float delta, final Entity entity) {
        this.game.playClick();
        this.screen.transitionTo(this.game.settingsScreen);
    }
}
