/*
 * Per-frame script for the item image beside a paying-column button. It places that image and the
 * player's count label around the button and writes the count. Both grow while that item is the
 * one being paid.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.PositionComponent;

final class ItemHighlightAction extends EntityScriptAdapter
{

	private ShopScreen shop;

	private PickupType item;

	private Entity amountLabel;

	private Entity button;

	private float scale;

	ItemHighlightAction(final ShopScreen shopScreen, final PickupType pickupType, final Entity amountLabel, final Entity button,
			final float scale)
	{
		this.shop = shopScreen;
		this.item = pickupType;
		this.amountLabel = amountLabel;
		this.button = button;
		this.scale = scale;
	}

	@Override
	public final void start(final Entity entity)
	{}

	@Override
	public final void update(final Entity entity, final float delta)
	{
		final boolean selected = this.shop.selectedItem == this.item;
		final float width = ComponentMappers.sizeMapper.get(entity).getWidth();
		// The size component's width stores the current factor, moving 5 units per second up to
		// 1.5 when selected or down to 1.0 otherwise. At 60 fps it takes about six frames to go
		// from 1.0 to 1.5.
		final float size = selected ? Math.min(width + delta * 5.0f, 1.5f) : Math.max(width - delta * 5.0f, 1.0f);
		// The amount label goes to the right of the left button and this background to its left,
		// both at the button's height.
		final PositionComponent positionComponent = ComponentMappers.bodyMapper.get(this.amountLabel);
		final float x = ComponentMappers.bodyMapper.get(this.button).getX();
		positionComponent.setPosition(
				x + this.scale * this.shop.camera.viewportHeight / 2.2f, ComponentMappers.bodyMapper.get(this.button).getY(),
				-20.0f);
		ComponentMappers.bodyMapper.get(entity)
				.setPosition(
						ComponentMappers.bodyMapper.get(this.button).getX() - this.scale
								* this.shop.camera.viewportHeight / 1.7f,
						ComponentMappers.bodyMapper.get(this.button).getY(), -15.0f);
		// The offset is a square of half the viewport height times scale, so the image's size
		// follows the screen height.
		ComponentMappers.offsetMapper.get(entity).setOffsetY(this.shop.camera.viewportHeight * 0.5f * this.scale)
				.setOffsetX(this.shop.camera.viewportHeight * 0.5f * this.scale);
		// The text is refreshed every frame, so counts change right after a buy; the label scale
		// runs from 0.5 to 0.75 with the size factor.
		ComponentMappers.labelMapper.get(this.amountLabel).setText(this.shop.game.playerData.getResource(this.item).toString());
		ComponentMappers.labelMapper.get(this.amountLabel).setScale(0.5f * size);
		ComponentMappers.sizeMapper.get(entity).setHeight(size).setWidth(size);
	}
}
