/*
 * Action for one gray star: it stores that star's number as the screen's rating and restarts the
 * highlight script of every star in the shared array.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.core.ComponentMappers;

final class StarSelectCallback implements EntityUpdater {

	private RatingPanelSystem panel;
	private int index;
	private Entity[] stars;

	StarSelectCallback(RatingPanelSystem panel, int index, Entity[] stars) {
		this.panel = panel;
		this.index = index;
		this.stars = stars;
	}

	@Override
	public void update(float deltaTime, Entity entity) {
		panel.screen.rating = index;
		// Entries for higher stars are filled after this callback is built, so the array must be
		// complete before the first press.
		for (Entity star : stars)
			ComponentMappers.scriptMapper.get(star).start(star);
	}

}
