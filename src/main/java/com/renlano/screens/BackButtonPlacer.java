/*
 * Resize handler for the back button: puts it 48 units in from the left and top edges, reading the
 * camera height that the resize has already set. For example, height 450 gives y 402.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.ActionHandler;

final class BackButtonPlacer implements ActionHandler
{

	private ShopScreen shop;

	BackButtonPlacer(final ShopScreen shopScreen)
	{
		this.shop = shopScreen;
	}

	@Override
	public final void handle(final Entity entity, final Object... array)
	{
		ComponentMappers.bodyMapper.get(entity).setPosition(48.0F, this.shop.camera.viewportHeight - 48.0F, -105.0F);
	}
}
