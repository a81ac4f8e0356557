/*
 * Resize handler for the full-screen background: recentres it at depth 1 and sets its offset to
 * the whole viewport, using the camera that resize has already reset.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.ActionHandler;

final class CenterAction implements ActionHandler
{

	private ShopScreen shop;

	CenterAction(final ShopScreen shopScreen)
	{
		this.shop = shopScreen;
	}

	@Override
	public final void handle(final Entity entity, final Object... array)
	{
		ComponentMappers.bodyMapper.get(entity).setX(this.shop.camera.viewportWidth / 2.0f)
				.setY(this.shop.camera.viewportHeight / 2.0f).setZ(1.0f);
		ComponentMappers.offsetMapper.get(entity).setOffset(this.shop.camera.viewportWidth,
				this.shop.camera.viewportHeight);
	}
}
