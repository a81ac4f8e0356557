/*
 * Opens a sub-folder in the map browser by pushing its path and reloading the browser screen,
 * whose buildContent then lists that folder.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

public final class FolderOpenListener implements EntityUpdater {
	private MapBrowserScreen browser;
	private String folder;

	public FolderOpenListener(MapBrowserScreen browser, String folder) {
		this.browser = browser;
		this.folder = folder;
	}

	/**
	 * Only acts while the browser is IDLE, so presses during loading or checking are dropped.
	 */
	@Override public final void update(float deltaTime, Entity thought) {
		if(browser.state == ScreenState.IDLE) {
			// The pushed value becomes the browser's current path and is appended to the store
			// address for the next listing request.
			browser.pathStack.push(folder);
			browser.transitionTo(browser.game.mapBrowserScreen);
		}
	}
}
