/*
 * Bound to the HUD back button and to the BACK and ESCAPE keys; plays the click before starting
 * the transition to the main menu.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class MenuBackListener implements EntityUpdater {
	private MenuScreen screen;

    MenuBackListener(MenuScreen menuScr) {
		screen = menuScr;
	}
	
	@Override
    public final void update(float deltaTime, Entity e) {
    	screen.game.playClick();
    	screen.transitionTo(screen.game.mainMenuScreen);
	}
}
