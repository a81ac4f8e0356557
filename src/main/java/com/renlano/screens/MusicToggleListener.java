/*
 * Flips the music setting, applies it to playback at once, and mirrors the new value into the
 * settings scene values as 1 or 0.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class MusicToggleListener implements EntityUpdater {
	private MainGame game;
	private SettingsScreen settings;
	MusicToggleListener(SettingsScreen settings, MainGame game) {
		this.settings = settings;
		this.game = game;
	}
	@Override public final void update(float deltaTime, Entity entity) {
		game.playClick();
		// The click plays before the toggle and does not depend on the music setting.
		game.playerData.setMusicEnabled(!game.playerData.isMusicEnabled());
		game.playCurrentMusic();
		// The scene reads this float, so it must follow the stored setting after every press.
		settings.settingValues.setFloat("music", (game.playerData.isMusicEnabled() ? 1.0f : 0.0f));
	}
}
