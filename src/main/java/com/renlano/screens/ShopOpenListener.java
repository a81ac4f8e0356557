/*
 * Opens the shop screen after a click, first setting the current game screen as the shop's return
 * screen.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class ShopOpenListener implements EntityUpdater {
    private ShopOverlay shop;

    ShopOpenListener(ShopOverlay shop) {
        this.shop = shop;
    }

    @Override
    public void update(float deltaTime, Entity entity) {
        shop.app.playClick();
        shop.game.transitionTo(shop.app.shopScreen.setReturnScreen(shop.game));
    }
}
