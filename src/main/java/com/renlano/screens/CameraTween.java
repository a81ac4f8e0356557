/*
 * Each frame it pins a trade button to fixed fractions of the camera viewport at a fixed depth and
 * sizes it from the viewport, so the button follows resizes without needing a resize handler.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.graphics.Camera;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.EntityScriptAdapter;

final class CameraTween extends EntityScriptAdapter
{

	private Camera camera;

	private float xFraction;

	private float yFraction;

	private float depth;

	private float widthScale;

	private float heightScale;

	CameraTween(final ShopScreen shopScreen, final Camera camera, final float xFraction, final float yFraction,
			final float depth, final float widthScale, final float heightScale)
	{
		this.camera = camera;
		this.xFraction = xFraction;
		this.yFraction = yFraction;
		this.depth = depth;
		this.widthScale = widthScale;
		this.heightScale = heightScale;
	}

	@Override
	public final void start(final Entity entity)
	{}

	@Override
	public final void update(final Entity entity, final float delta)
	{
		ComponentMappers.bodyMapper.get(entity).setPosition(this.camera.viewportWidth * this.xFraction,
				this.camera.viewportHeight * this.yFraction, this.depth);
		// Uses (w + h) / 2.3 as the size base: an 800 by 450 viewport gives about 543, so a 0.2
		// scale yields an offset of about 109 units.
		final float sizeBase = (this.camera.viewportWidth + this.camera.viewportHeight) / 2.3f;
		ComponentMappers.offsetMapper.get(entity).setOffset(this.widthScale * sizeBase, this.heightScale * sizeBase);
	}
}
