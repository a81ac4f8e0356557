/*
 * Handles the pause menu's play button: it closes the overlay, plays a click, takes one bottle
 * from player data, adds 5.0 bottle time to the player animator, switches it to the revived
 * animation and sets the screen back to PLAYING.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.a.component.EntityUpdater;
import com.renlano.a.component.JackState;

final class PausePlayListener implements EntityUpdater {
    private PauseMenuSystem menu;

    PausePlayListener(PauseMenuSystem menu) {
        this.menu = menu;
    }

    @Override
    public final void update(float delta, Entity owner) {
        menu.screen.pauseMenu.deactivate();
        menu.game.playClick();
        menu.game.playerData.setResource(PickupType.BOTTLE,
                menu.game.playerData.getResource(PickupType.BOTTLE) - 1);
        menu.screen.playerAnimator.addBottleTime(5.0F);

        menu.screen.playerAnimator.setAnimation(JackState.REVIVED);
        menu.screen.state = ScreenState.PLAYING;
    }
}
