/*
 * Timed action that grows one highlighted star of the rating panel while its number is within the
 * chosen rating, and pauses otherwise or once elapsed reaches 1.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.TimedAction;
import com.renlano.core.ComponentMappers;

final class StarPulseTween extends TimedAction {

	private RatingPanelSystem panel;
	private int index;

	StarPulseTween(RatingPanelSystem panel, float startTime, int index) {
		super(startTime);
		this.panel = panel;
		this.index = index;
	}
	@Override
	public void onTick(float elapsed, Entity entity) {
		if (index <= panel.screen.rating && !(elapsed >= 1))
		{
			// Elapsed is divided by 0.25 before the call to d.a, and the result is used unscaled
			// for both width and height.
			float stepSize = com.google.android.gms.common.internal.d.a(elapsed / 0.25f);
			ComponentMappers.sizeMapper.get(entity).setHeight(stepSize).setWidth(stepSize);
		} else {
			pause();
		}

	}
	@Override
	public void start(Entity entity) {
		super.start(entity);
		// A restart shrinks the star to zero, so stars above a lowered rating stay hidden when
		// their tween pauses.
		ComponentMappers.sizeMapper.get(entity).setHeight(0).setWidth(0);
	}

}
