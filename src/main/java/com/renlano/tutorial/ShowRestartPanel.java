/*
 * Runnable that adds the restart button through showRestartButton.
 */
package com.renlano.tutorial;

final class ShowRestartPanel implements Runnable {
	private TutorialScreen screen;

	ShowRestartPanel(TutorialScreen tutorialScreen) {
		this.screen = tutorialScreen;
	}

	@Override
	public final void run() {
		screen.showRestartButton();
	}
}
