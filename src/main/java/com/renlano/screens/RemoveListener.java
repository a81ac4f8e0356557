/*
 * Minus-button handler: lowers shop.quantity by one but never below zero, so it needs no stock
 * check.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class RemoveListener implements EntityUpdater
{

	private ShopScreen shop;

	RemoveListener(final ShopScreen shopScreen)
	{
		this.shop = shopScreen;
	}

	@Override
	public final void update(final float deltaTime, final Entity entity)
	{
		this.shop.quantity = Math.max(this.shop.quantity - 1.0f, 0.0f);
	}
}
