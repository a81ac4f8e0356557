/*
 * Handler that moves an entity to the horizontal centre of the game screen viewport and to 56
 * percent of its height, leaving depth untouched.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.ActionHandler;
import com.renlano.core.ComponentMappers;

final class CenterSceneAltCallback implements ActionHandler {

	private GameScreen2 screen;

	CenterSceneAltCallback(GameScreen2 screen) {
		this.screen = screen;
	}

	@Override
	public void handle(Entity entity, Object... args) {
		// For a 720-high viewport, y becomes 403.2.
		ComponentMappers.bodyMapper.get(entity).setX(screen.camera.viewportWidth / 2.0f)
				.setY(screen.camera.viewportHeight * 0.56f);
	}

}
