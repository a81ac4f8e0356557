/*
 * Handles the shop overlay's back button: it plays the click sound and asks the game screen to
 * change to its nextScreen.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class BackButtonListener implements EntityUpdater {
    private ShopOverlay shop;

    BackButtonListener(ShopOverlay shop) {
        this.shop = shop;
    }

    @Override
    public void update(float alpha, Entity entity) {
        shop.app.playClick();
        shop.game.transitionTo(shop.game.nextScreen);
    }
}
