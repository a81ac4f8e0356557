package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.PositionComponent;

/**
 * Per-frame script for a left-column background. It grows while its item is selected and places
 * the amount label and the button around it.
 */
final class ItemHighlightAction extends EntityScriptAdapter
{

	private ShopScreen shop;

	private PickupType item;

	private Entity iconEntity;

	private Entity labelEntity;

	private float scale;

	ItemHighlightAction(final ShopScreen shopScreen, final PickupType pickupType, final Entity entity, final Entity entity2,
			final float n)
	{
		this.shop = shopScreen;
		this.item = pickupType;
		this.iconEntity = entity;
		this.labelEntity = entity2;
		this.scale = n;
	}

	@Override
	public final void start(final Entity entity)
	{}

	@Override
	public final void update(final Entity entity, final float n)
	{
		final boolean b = this.shop.selectedItem == this.item;
		final float width = ComponentMappers.animationMapper.get(entity).getWidth();
		// Grows by 5 per second up to 1.5 and shrinks back to 1.0. At 60 fps each frame moves
		// about 0.083, so a full change takes about 0.1 s.
		final float n2 = b ? Math.min(width + n * 5.0f, 1.5f) : Math.max(width - n * 5.0f, 1.0f);
		// iconEntity holds the label and labelEntity holds the left button. The label goes to the
		// right of the button and this background to its left, both at the button's height.
		final PositionComponent positionComponent = ComponentMappers.bodyMapper.get(this.iconEntity);
		final float x = ComponentMappers.bodyMapper.get(this.labelEntity).getX();
		positionComponent.setPosition(
				x + this.scale * this.shop.camera.viewportHeight / 2.2f, ComponentMappers.bodyMapper.get(this.labelEntity).getY(),
				-20.0f);
		ComponentMappers.bodyMapper.get(entity)
				.setPosition(
						ComponentMappers.bodyMapper.get(this.labelEntity).getX() - this.scale
								* this.shop.camera.viewportHeight / 1.7f,
						ComponentMappers.bodyMapper.get(this.labelEntity).getY(), -15.0f);
		ComponentMappers.healthMapper.get(entity).setOffsetY(this.shop.camera.viewportHeight * 0.5f * this.scale)
				.setOffsetX(this.shop.camera.viewportHeight * 0.5f * this.scale);
		// The amount is read every frame, so trades and code rewards show at once. The text scale
		// follows this background's size.
		ComponentMappers.particleMapper.get(this.iconEntity).setText(this.shop.game.playerData.getResource(this.item).toString());
		ComponentMappers.particleMapper.get(this.iconEntity).setScale(0.5f * n2);
		ComponentMappers.animationMapper.get(entity).setHeight(n2).setWidth(n2);
	}
}
