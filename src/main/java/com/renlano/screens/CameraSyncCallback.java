/*
 * Handler that keeps an entity aligned with the game screen camera: its body follows the camera
 * position, and its offset is the viewport scaled by the zoom.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.ActionHandler;
import com.renlano.core.ComponentMappers;

final class CameraSyncCallback implements ActionHandler {

	private GameScreen2 screen;

	CameraSyncCallback(GameScreen2 screen) {
		this.screen = screen;
	}

	@Override
	public void handle(Entity entity, Object... args) {
		ComponentMappers.bodyMapper.get(entity).setX(screen.camera.position.x).setY(screen.camera.position.y);
		// Zoom multiplies both sides, so zoom 2 on a 1280 by 720 viewport gives an offset of 2560
		// by 1440.
		ComponentMappers.offsetMapper.get(entity).setOffset(screen.camera.viewportWidth * screen.camera.zoom,
				screen.camera.viewportHeight * screen.camera.zoom);
	}

}
