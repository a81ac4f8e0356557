/*
 * Task that closes the game screen's rating panel by deactivating it.
 */
package com.renlano.screens;

final class CloseScreenRunnable implements Runnable {
	private GameScreen2 screen;

	CloseScreenRunnable(GameScreen2 screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.ratingPanel.deactivate();
	}
}
