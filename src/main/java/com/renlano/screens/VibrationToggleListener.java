/*
 * Flips the vibration setting and mirrors it into the settings scene values as 1 or 0.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class VibrationToggleListener implements EntityUpdater {
	private MainGame game;
	private SettingsScreen settings;
	VibrationToggleListener(SettingsScreen settings, MainGame game) {
		this.settings = settings;
		this.game = game;
	}
	@Override public final void update(float deltaTime, Entity entity) {
		game.playClick();
		game.playerData.setVibraEnabled(!game.playerData.isVibraEnabled());
		// The value is read back after setting, so the scene shows what was actually stored.
		settings.settingValues.setFloat("vibra", (game.playerData.isVibraEnabled() ? 1.0f : 0.0f));
	}
}
