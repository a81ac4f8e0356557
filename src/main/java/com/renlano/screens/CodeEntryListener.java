/*
 * Tap handler for an item in the receiving column. It appends the item's code to the shop's buffer
 * and applies a cheat when the buffer equals one of three fixed sequences. It then picks that item
 * to receive and rebuilds the trade controls.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.a.component.EntityUpdater;
import com.renlano.a.component.JackAnimator;

final class CodeEntryListener implements EntityUpdater
{

	private ShopScreen shop;

	private PickupType item;

	CodeEntryListener(final ShopScreen shopScreen, final PickupType pickupType)
	{
		this.shop = shopScreen;
		this.item = pickupType;
	}

	@Override
	public final void update(final float n, final Entity entity)
	{
		// Tapped items are collected into a code; some sequences unlock cheats
		this.shop.codeBuffer = this.shop.codeBuffer + this.item.getCode();
		if ("CDLDCLBTCL".equals(this.shop.codeBuffer))
		{
			this.shop.codeBuffer = "";
			// These are static fields, so the changes outlast this screen, and each further match
			// doubles the speed again.
			JackAnimator.baseSpeed *= 2.0f;
			JackAnimator.bottleTime += 10000.0f;
			JackAnimator.enabled = true;
		}
		if ("CDLCDLCDLLLL".equals(this.shop.codeBuffer))
		{
			this.shop.codeBuffer = "";
			JackAnimator.enabled = true;
		}
		if ("CDLCDLCDLTB".equals(this.shop.codeBuffer))
		{
			this.shop.codeBuffer = "";
			this.shop.game.playerData.setResource(PickupType.CRYSTAL, this.shop.game.playerData.getResource(PickupType.CRYSTAL) + 100);
		}
		// The code is recorded even on a repeat tap; only a change of item resets the trade, and
		// if the pair has no rate the paid side is dropped.
		if (this.shop.pendingItem != this.item)
		{
			this.shop.pendingItem = this.item;
			this.shop.clearTradeEntities();
			if (this.shop.hasPrice())
			{
				this.shop.addTradeEntities();
			}
			else
			{
				this.shop.selectedItem = null;
			}
		}
	}
}
