/*
 * Action that plays the click sound and then moves the game screen to the game's level screen
 * through its transition.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class ContinueCallback implements EntityUpdater {

	private GameScreen2 screen;
	private MainGame game;

	ContinueCallback(GameScreen2 screen, MainGame game) {
		this.screen = screen;
		this.game = game;
	}

	public void update(float deltaTime, Entity entity) {
		game.playClick();
		screen.transitionTo(game.levelScreen);
	}
}
