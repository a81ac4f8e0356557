/*
 * Timed action that grows an entity's size on the game screen once the screen's star count reaches
 * this tween's position, and pauses otherwise.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.TimedAction;
import com.renlano.core.ComponentMappers;

final class FadeTween extends TimedAction {

	private GameScreen2 screen;
	private int index;
	private float scale;

	FadeTween(GameScreen2 screen, float duration, int index, float scale) {
		super(duration);
		this.screen = screen;
		this.index = index;
		this.scale = scale;
	}
	@Override
	public void onTick(float elapsed, Entity entity) {
		// Grows only while stars ≥ index + 1 and stars is not 0. It pauses once progress reaches
		// 1.
		if (screen.stars >= index + 1 && screen.stars != 0 && !(elapsed >= 1))
		{
			// Elapsed is divided by 0.45 before the call to d.a, and the result times scale is
			// used for both width and height.
			float size = com.google.android.gms.common.internal.d.a(elapsed / 0.45f) * scale;
			ComponentMappers.sizeMapper.get(entity).setHeight(size).setWidth(size);
		} else {
			pause();
		}

	}

}
