/*
 * Per-frame script for a shop-item button tile: it fixes the tile in its column and row from the
 * viewport size and grows it slightly while its item is chosen on its side.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;

final class ShopItemAction extends EntityScriptAdapter
{

	private ShopScreen shop;

	private boolean selected;

	private PickupType item;

	private float scale;

	private float offset;

	ShopItemAction(final ShopScreen shopScreen, final boolean selected, final PickupType pickupType, final float scale,
			final float offset)
	{
		this.shop = shopScreen;
		this.selected = selected;
		this.item = pickupType;
		this.scale = scale;
		this.offset = offset;
	}

	@Override
	public final void start(final Entity entity)
	{}

	@Override
	public final void update(final Entity entity, final float deltaTime)
	{
		final boolean chosen = (this.selected && this.shop.selectedItem == this.item)
				|| (!this.selected && this.shop.pendingItem == this.item);
		final float width = ComponentMappers.sizeMapper.get(entity).getWidth();
		// The paid side sits 1.5 × scale × height from the left and the received side the same
		// distance from the right. y is (index + 1) × scale × height because offset is index ×
		// scale, so scale 0.154 and height 450 put row 2 at about 208.
		ComponentMappers.bodyMapper.get(entity)
				.setX(this.selected ? (this.shop.camera.viewportHeight * 1.5f * this.scale) : (this.shop.camera.viewportWidth - this.shop.camera.viewportHeight * 1.5f * this.scale))
				.setY((this.offset + this.scale) * this.shop.camera.viewportHeight);
		ComponentMappers.offsetMapper.get(entity).setOffsetY(0.95f * this.shop.camera.viewportHeight * this.scale)
				.setOffsetX(1.85f * this.shop.camera.viewportHeight * this.scale);
		// Tiles start at size 0, so the first unchosen frame snaps them to 1.0; chosen tiles grow
		// at 5 per second up to 1.1.
		final float height = chosen ? Math.min(width + deltaTime * 5.0f, 1.1f) : Math.max(width - deltaTime * 5.0f, 1.0f);
		ComponentMappers.sizeMapper.get(entity).setHeight(height).setWidth(height);
	}
}
