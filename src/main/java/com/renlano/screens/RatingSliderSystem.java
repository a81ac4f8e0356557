/*
 * Script that slides the rating submit button into view once a rating is chosen, and holds it at y
 * -100 while the rating is zero or less.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.core.ComponentMappers;

final class RatingSliderSystem extends EntityScriptAdapter {

	private RatingPanelSystem panel;

	RatingSliderSystem(RatingPanelSystem panel) {
		this.panel = panel;
	}

	@Override
	public void update(Entity entity, float deltaTime) {
		if (panel.screen.rating > 0) {
			float y = ComponentMappers.bodyMapper.get(entity).getY();
			// Each update halves the distance to 100: starting from -100, y goes to 0, then 50,
			// then 75.
			ComponentMappers.bodyMapper.get(entity).setY(
					(y + 100) / 2f);
		} else
			ComponentMappers.bodyMapper.get(entity).setY(-100);
	}

}
