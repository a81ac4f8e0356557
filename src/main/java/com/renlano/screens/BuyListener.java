/*
 * Buy-button handler: takes price.x times quantity of the paid item and credits price.y times
 * quantity of the received item. It then clears both choices and the trade controls. For example,
 * rate (5, 1) with quantity 2 costs 10 and gives 2.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class BuyListener implements EntityUpdater
{

	private ShopScreen shop;

	BuyListener(final ShopScreen shopScreen)
	{
		this.shop = shopScreen;
	}

	@Override
	public final void update(final float n, final Entity entity)
	{
		this.shop.game.playerData.setResource(this.shop.selectedItem,
				this.shop.game.playerData.getResource(this.shop.selectedItem) - (int) (this.shop.getPrice().x * this.shop.quantity));
		this.shop.game.playerData.setResource(this.shop.pendingItem,
				this.shop.game.playerData.getResource(this.shop.pendingItem) + (int) (this.shop.getPrice().y * this.shop.quantity));
		this.shop.selectedItem = null;
		this.shop.pendingItem = null;
		this.shop.quantity = 0.0f;
		this.shop.clearTradeEntities();
	}
}
