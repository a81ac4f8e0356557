/*
 * Action that plays the click sound and picks the next screen. In bonus mode it returns to the map
 * browser. If the current level is below the world's level count, it advances the level and opens
 * the level screen. Otherwise it goes to the treasure screen.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class NextLevelCallback implements EntityUpdater {

	private GameScreen2 screen;
	private MainGame game;

	NextLevelCallback(GameScreen2 screen, MainGame game) {
		this.screen = screen;
		this.game = game;
	}

	public void update(float deltaTime, Entity entity) {
		game.playClick();
		// An online map returns to the map browser.
		if (game.playerData.isBonusMode())
			screen.transitionTo(game.mapBrowserScreen);
		else if (game.playerData.getCurrentLevel() < game.playerData.getWorldLevelCount()) {
			// For example, level 3 of 10 becomes 4; level 10 of 10 takes the treasure branch
			// instead.
			game.playerData.setCurrentLevel(game.playerData.getCurrentLevel() + 1);
			screen.transitionTo(game.levelScreen);
		} else
			screen.transitionTo(game.treasureScreen);
	}
}
