package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;

/**
 * Item picture above the trade area. Only the picture whose item is chosen on its side slides into
 * view.
 */
final class PanelSlideAction extends EntityScriptAdapter
{
	private ShopScreen shop;
	private boolean selected;
	private PickupType item;
	private float scale;

	PanelSlideAction(final ShopScreen shopScreen, final boolean selected, final PickupType pickupType, final float n)
	{
		this.shop = shopScreen;
		this.selected = selected;
		this.item = pickupType;
		this.scale = n;
	}

	@Override
	public final void start(final Entity entity)
	{}

	@Override
	public final void update(final Entity entity, final float n)
	{
		final boolean b = this.selected ? (this.shop.selectedItem == this.item) : (this.shop.pendingItem == this.item);
		ComponentMappers.healthMapper.get(entity).setOffset(this.shop.camera.viewportHeight * this.scale,
				this.shop.camera.viewportHeight * this.scale);
		// Centre minus 1.2 slot heights for the left side, plus 1.2 for the right side.
		final float n2 = this.shop.camera.viewportWidth / 2.0f + (this.selected ? -1.0f : 1.0f) * 1.2f * this.scale * this.shop.camera.viewportHeight;
		final float y = ComponentMappers.bodyMapper.get(entity).getY();
		// Moves 5 viewport heights per second between 0.8 (shown) and 1.2 (off the top). The
		// 0.4-height trip takes 0.08 s.
		final float n3 = b ? Math.max(y - this.shop.camera.viewportHeight * n * 5.0f, this.shop.camera.viewportHeight * 0.8f) : Math.min(y + this.shop.camera.viewportHeight * n * 5.0f, this.shop.camera.viewportHeight * 1.2f);
		ComponentMappers.bodyMapper.get(entity).setPosition(n2, n3, -20.0f);
	}
}
