/*
 * MenuScreen hands this to setTimedFrames for the online_levels icon; update ignores both
 * arguments and uses the stored screen only to reach the game.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

/**
 * online_levels button: click sound, then mapBrowserScreen.
 */
final class OnlineButtonListener implements EntityUpdater {
	private MenuScreen screen;

    OnlineButtonListener(MenuScreen menuScr) {
		screen = menuScr;
	}
	
	@Override
    public final void update(float deltaTime, Entity e) {
    	screen.game.playClick();
    	
    	screen.transitionTo(screen.game.mapBrowserScreen);
	}
}
