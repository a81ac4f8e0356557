/*
 * Shared by the shop button and every pickup button; plays the click, passes MenuScreen to
 * shopScreen.setReturnScreen and transitions to whatever screen that call returns.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class ShopButtonListener implements EntityUpdater {
    private MenuScreen screen;

    ShopButtonListener(MenuScreen menuScr) {
        screen = menuScr;
    }

    @Override
    public final void update(float dt, Entity e) {
        screen.game.playClick();
        screen.transitionTo(screen.game.shopScreen.setReturnScreen(screen));
    }
}
