/*
 * Handler that re-places an entity at a stored point from the 1280 by 720 layout, scaled to the
 * main menu camera viewport, at depth 0.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.ActionHandler;
import com.renlano.core.ComponentMappers;

final class PositionCallback implements ActionHandler {

	private MainMenuScreen screen;
	private float x, y;

	PositionCallback(MainMenuScreen screen, float x, float y) {
		super();
		this.screen = screen;
		this.x = x;
		this.y = y;
	}

	@Override
	public void handle(Entity entity, Object... args) {
		// For example, x 640 and y 240 on a 1280 by 900 viewport give (640, 300).
		ComponentMappers.bodyMapper.get(entity).setPosition(x / 1280f * screen.camera.viewportWidth,
				y / 720 * screen.camera.viewportHeight, 0);
	}

}
