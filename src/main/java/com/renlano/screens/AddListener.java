/*
 * Plus-button handler: adds one to shop.quantity only if the paid item's stock covers the new
 * total. For example, at a cost of 5 per unit with 12 held, quantity stops at 2.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class AddListener implements EntityUpdater
{

	private ShopScreen shop;

	AddListener(final ShopScreen shopScreen)
	{
		this.shop = shopScreen;
	}

	@Override
	public final void update(final float n, final Entity entity)
	{
		if (this.shop.game.playerData.getResource(this.shop.selectedItem) >= this.shop.getPrice().x * (this.shop.quantity + 1.0f))
		{
			this.shop.quantity += 1.0f;
		}
	}
}
