/*
 * Task that opens the rating panel with a cleared rating when the game screen has a session that
 * player data does not mark completed for the current rank.
 */
package com.renlano.screens;

import com.renlano.newjadv.MainGame;

final class CheckSessionRunnable implements Runnable {

	private GameScreen2 screen;
	private MainGame game;

	CheckSessionRunnable(GameScreen2 screen, MainGame game) {
		this.screen = screen;
		this.game = game;
	}

	@Override
	public void run() {
		// A null sessionId skips the completion check, so the panel stays closed.
		if (screen.sessionId != null && !game.playerData.isCompleted(screen.sessionId, screen.rank)) {
			screen.rating = 0;
			screen.ratingPanel.activate();
		}
	}

}
