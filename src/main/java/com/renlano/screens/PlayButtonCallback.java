/*
 * Action that switches the game straight to the map list screen, with no transition or click
 * sound.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class PlayButtonCallback implements EntityUpdater {

	private MainGame game;

	PlayButtonCallback(MainMenuScreen screen, MainGame game) {
		this.game = game;
	}

	public void update(float deltaTime, Entity entity) {
		game.setScreen(game.mapListScreen);
	}
}
