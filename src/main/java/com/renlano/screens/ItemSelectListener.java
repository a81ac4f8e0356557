/*
 * Tap handler for the paying column. Choosing a new paid item resets quantity and the trade
 * controls, adding them back if a rate to the received item exists and otherwise dropping the
 * received item.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.a.component.EntityUpdater;

final class ItemSelectListener implements EntityUpdater
{

	private ShopScreen shop;

	private PickupType item;

	ItemSelectListener(final ShopScreen shopScreen, final PickupType pickupType)
	{
		this.shop = shopScreen;
		this.item = pickupType;
	}

	@Override
	public final void update(final float n, final Entity entity)
	{
		if (this.shop.selectedItem != this.item)
		{
			this.shop.selectedItem = this.item;
			this.shop.clearTradeEntities();
			if (this.shop.hasPrice())
			{
				this.shop.addTradeEntities();
			}
			else
			{
				this.shop.pendingItem = null;
			}
		}
	}
}
