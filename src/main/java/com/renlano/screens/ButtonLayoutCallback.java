/*
 * Handler that re-centres an entity on the main menu camera's viewport at depth 1 and sets its
 * offset to the full viewport size, so a full-screen element follows viewport changes.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.ActionHandler;
import com.renlano.core.ComponentMappers;

final class ButtonLayoutCallback implements ActionHandler {

	private MainMenuScreen screen;

	ButtonLayoutCallback(MainMenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public void handle(Entity entity, Object... args) {
		// For a 1280 by 720 viewport the body lands at (640, 360).
		ComponentMappers.bodyMapper.get(entity).setX(screen.camera.viewportWidth / 2.0f)
				.setY(screen.camera.viewportHeight / 2.0f).setZ(1);
		ComponentMappers.offsetMapper.get(entity).setOffset(screen.camera.viewportWidth,
				screen.camera.viewportHeight);
	}

}
