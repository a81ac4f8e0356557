/*
 * Plays a click and leaves settings for the main menu; bound both to the scene and to the Back and
 * Escape keys.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class SettingsBackListener implements EntityUpdater {
	private MainGame game;
	private SettingsScreen settings;
	SettingsBackListener(SettingsScreen settings, MainGame game) {
		this.settings = settings;
		this.game = game;
	}
	@Override public final void update(float deltaTime, Entity entity) {
		game.playClick();
		// Setting changes are stored by the toggle listeners when pressed, so nothing is saved
		// here.
		settings.transitionTo(settings.game.mainMenuScreen);
	}
}
