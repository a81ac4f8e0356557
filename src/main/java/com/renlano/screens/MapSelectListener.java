/*
 * Starts the check for one listed map by recording its identity in the browser and switching it to
 * CHECKING, which the browser's render loop then acts on.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

public final class MapSelectListener implements EntityUpdater {
	private MapBrowserScreen browser;
	private String path;
	private String version;

	/**
	 * The browser passes the entry's uuid as path, so the uuid becomes mapName and the local file
	 * name.
	 */
	public MapSelectListener(MapBrowserScreen browser, String path, String version) {
		this.browser = browser;
		this.path = path;
		this.version = version;
	}

	@Override public final void update(float deltaTime, Entity entity) {
		if(browser.state == ScreenState.IDLE) {
			// Setting CHECKING first also blocks other cards, which only act while IDLE.
			browser.state = ScreenState.CHECKING;
			browser.mapName = path;
			browser.mapVersion = version;
			// mapPath is later given to the level screen as the map to load.
			browser.mapPath = browser.game.platform.getFileHandle(path + ".tmx").path();
		}
	}
}
