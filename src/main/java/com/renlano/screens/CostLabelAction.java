/*
 * Each frame writes the total cost, price.x times quantity truncated to an int, into its label,
 * and places it at the minus button's x, above it. For example, rate (10, 1) with quantity 3 shows
 * 30.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;

final class CostLabelAction extends EntityScriptAdapter
{

	private ShopScreen shop;

	CostLabelAction(final ShopScreen shopScreen)
	{
		this.shop = shopScreen;
	}

	@Override
	public final void start(final Entity entity)
	{}

	@Override
	public final void update(final Entity entity, final float n)
	{
		final String string = Integer.valueOf((int) (this.shop.getPrice().x * this.shop.quantity)).toString();
		ComponentMappers.labelMapper.get(entity).setText(string);
		ComponentMappers.bodyMapper.get(entity).setPosition(this.shop.camera.viewportWidth / 8.0f * 3.0f,
				this.shop.camera.viewportHeight * 0.65f, -10.0f);
	}
}
