/*
 * Map-list action that switches straight to the game's new-map screen, with no click sound and no
 * transition.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class SetScreenAction implements EntityUpdater {
    private MainGame game;

    SetScreenAction(final MapListScreen owner, final MainGame game) {
        super();
        this.game = game;
    }

    @Override
    public final void update(final float delta, final Entity entity) {
        this.game.setScreen(this.game.newMapScreen);
    }
}
