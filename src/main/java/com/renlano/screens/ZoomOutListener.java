/*
 * Handles the overlay button drawn with the button_zoomout region: it plays a click and calls
 * zoomIn on the game's zoom controller.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class ZoomOutListener implements EntityUpdater {
    private ShopOverlay shop;

    ZoomOutListener(ShopOverlay shop) {
        this.shop = shop;
    }

    @Override
    public void update(float deltaTime, Entity entity) {
        shop.app.playClick();
        shop.game.zoomController.zoomIn();
    }
}
