/*
 * Main-menu share button: plays the click sound, then hands sharing to the game's platform layer.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class ShareAction implements EntityUpdater {
    private MainGame game;

    ShareAction(final MainMenuScreen2 screen, final MainGame game) {
        super();
        this.game = game;
    }

    @Override
    public final void update(final float delta, final Entity entity) {
        this.game.playClick();
        this.game.platform.share();
    }
}
