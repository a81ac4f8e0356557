/*
 * Flips the sound setting while making sure its own click is played, then mirrors the new value
 * into the settings scene values.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class SoundToggleListener implements EntityUpdater {
	private MainGame game;
	private SettingsScreen settings;
	SoundToggleListener(SettingsScreen settings, MainGame game) {
		this.settings = settings;
		this.game = game;
	}
	@Override public final void update(float deltaTime, Entity entity) {
		// The target state is read before sound is forced on; reading it afterwards would always
		// give false.
		boolean newState = !game.playerData.isSoundEnabled();
		// enable sound briefly so the click is always audible
		game.playerData.setSoundEnabled(true);
		game.playClick();
		game.playerData.setSoundEnabled(newState);
		// The float follows newState so the scene shows the value just stored.
		settings.settingValues.setFloat("sound", (newState ? 1.0f : 0.0f));
	}
}
