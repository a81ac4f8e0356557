/*
 * Per-frame script for the highlight behind a receiving-column button: it tracks the button's
 * position, sizes itself from the viewport height, and grows while that item is the one to
 * receive.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;

final class ItemSlideAction extends EntityScriptAdapter
{

	private ShopScreen shop;

	private PickupType item;

	private Entity button;

	private float scale;

	ItemSlideAction(final ShopScreen shopScreen, final PickupType pickupType, final Entity button, final float scale)
	{
		this.shop = shopScreen;
		this.item = pickupType;
		this.button = button;
		this.scale = scale;
	}

	@Override
	public final void start(final Entity entity)
	{}

	@Override
	public final void update(final Entity entity, final float delta)
	{
		final boolean pending = this.shop.pendingItem == this.item;
		final float oldWidth = ComponentMappers.sizeMapper.get(entity).getWidth();
		ComponentMappers.bodyMapper.get(entity).setX(ComponentMappers.bodyMapper.get(this.button).getX());
		ComponentMappers.bodyMapper.get(entity).setY(ComponentMappers.bodyMapper.get(this.button).getY());
		ComponentMappers.offsetMapper.get(entity).setOffsetY(this.shop.camera.viewportHeight * 0.5f * this.scale)
				.setOffsetX(this.shop.camera.viewportHeight * 0.5f * this.scale);
		// Twice the paying side's speed: 10 per second up to 1.65 and back down to 1.0, which
		// takes about four frames at 60 fps.
		final float width = pending ? Math.min(oldWidth + delta * 10.0f, 1.65f) : Math.max(oldWidth - delta * 10.0f, 1.0f);
		ComponentMappers.sizeMapper.get(entity).setHeight(width).setWidth(width);
	}
}
