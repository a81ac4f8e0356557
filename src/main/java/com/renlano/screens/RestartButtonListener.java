/*
 * Handles the overlay's restart button: it plays a click, deactivates the result menu and sets the
 * game screen's state to RESTARTING.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class RestartButtonListener implements EntityUpdater {
    private ShopOverlay shop;

    RestartButtonListener(ShopOverlay shop) {
        this.shop = shop;
    }

    @Override
    public void update(float deltaTime, Entity entity) {
        shop.app.playClick();
        shop.game.resultMenu.deactivate();
        shop.game.state = GameState.RESTARTING;
    }
}
