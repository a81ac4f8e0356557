/*
 * Per-frame script for the large item image above each column: it drops into view while its item
 * is chosen on its side and rises out of view otherwise.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;

final class PanelSlideAction extends EntityScriptAdapter
{
	private ShopScreen shop;
	private boolean selected;
	private PickupType item;
	private float scale;

	PanelSlideAction(final ShopScreen shopScreen, final boolean selected, final PickupType pickupType, final float scale)
	{
		this.shop = shopScreen;
		this.selected = selected;
		this.item = pickupType;
		this.scale = scale;
	}

	@Override
	public final void start(final Entity entity)
	{}

	@Override
	public final void update(final Entity entity, final float deltaTime)
	{
		final boolean shown = this.selected ? (this.shop.selectedItem == this.item) : (this.shop.pendingItem == this.item);
		ComponentMappers.offsetMapper.get(entity).setOffset(this.shop.camera.viewportHeight * this.scale,
				this.shop.camera.viewportHeight * this.scale);
		// The paid side's image goes left of centre and the received side's right, each 1.2 ×
		// scale × viewport height from the centre.
		final float x = this.shop.camera.viewportWidth / 2.0f + (this.selected ? -1.0f : 1.0f) * 1.2f * this.scale * this.shop.camera.viewportHeight;
		final float y = ComponentMappers.bodyMapper.get(entity).getY();
		// Moves 5 viewport heights per second, clamped between 0.8 and 1.2 heights. With height
		// 450 at 60 fps each step is 37.5, so the 180-unit trip takes about five frames.
		final float newY = shown ? Math.max(y - this.shop.camera.viewportHeight * deltaTime * 5.0f, this.shop.camera.viewportHeight * 0.8f) : Math.min(y + this.shop.camera.viewportHeight * deltaTime * 5.0f, this.shop.camera.viewportHeight * 1.2f);
		ComponentMappers.bodyMapper.get(entity).setPosition(x, newY, -20.0f);
	}
}
