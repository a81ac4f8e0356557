/*
 * Pans the menu camera right at 1000 units per second of deltaTime, about 16 units a frame at 60
 * frames per second, with setCameraX clamping at the right limit.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class HoldPanRightListener implements EntityUpdater {
	private MenuScreen screen;

    HoldPanRightListener(MenuScreen menuScr) {
		screen = menuScr;
	}
	
	@Override
    public final void update(float deltaTime, Entity e) {
	    screen.setCameraX(screen.camera.position.x + 1000 * deltaTime);
	}
	
}
