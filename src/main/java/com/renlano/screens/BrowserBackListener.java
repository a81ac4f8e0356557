/*
 * Handles the browser's back button and the Back/Escape keys by walking up one folder, or leaving
 * the browser when already at the top listing.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class BrowserBackListener implements EntityUpdater {
	private MainGame game;
	private MapBrowserScreen browser;
	BrowserBackListener(MapBrowserScreen browser, MainGame game) {
		this.game = game;
		this.browser = browser;
	}
	@Override public final void update(float deltaTime, Entity entity) {
		// Input is ignored while a listing or download is in flight, so a press can't pop the
		// stack under a pending request.
		if(browser.state == ScreenState.IDLE) {
			game.playClick();
			// An empty stack means the top-level listing is shown, so back leaves for the worlds
			// screen.
			if(browser.pathStack.empty()) {
				browser.transitionTo(game.worldsScreen);
			} else {
				// Popping first makes the rebuilt browser screen ask currentPath() for the parent
				// folder.
				browser.pathStack.pop();
				browser.transitionTo(game.mapBrowserScreen);
			}
		}
	}
}
