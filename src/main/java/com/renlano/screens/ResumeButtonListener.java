/*
 * Handles the overlay's resume button: it plays a click and deactivates the result menu, leaving
 * the game state to whatever deactivation does.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class ResumeButtonListener implements EntityUpdater {
    private ShopOverlay shop;

    ResumeButtonListener(ShopOverlay shop) {
        this.shop = shop;
    }

    @Override
    public void update(float deltaTime, Entity entity) {
        shop.app.playClick();
        shop.game.resultMenu.deactivate();
    }
}
