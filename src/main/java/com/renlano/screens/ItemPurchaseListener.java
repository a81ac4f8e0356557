/*
 * Handles a tap on a shop item icon. It takes one unit of that item from the player's stored
 * resources, activates JackAnimator for the item, plays the click and deactivates the result menu.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.a.component.EntityUpdater;
import com.renlano.a.component.JackAnimator;
import com.renlano.core.ComponentMappers;

final class ItemPurchaseListener implements EntityUpdater {
    private ShopOverlay shop;
    private PickupType item;

    ItemPurchaseListener(ShopOverlay shop, PickupType item) {
        this.shop = shop;
        this.item = item;
    }

    @Override
    public void update(float alpha, Entity entity) {
        shop.app.playerData.setResource(item, shop.app.playerData.getResource(item) - 1);
        ComponentMappers.playerMapper.get(shop.game.playerEntity);
        JackAnimator.activate(item);
        shop.app.playClick();
        shop.game.resultMenu.deactivate();
    }
}
