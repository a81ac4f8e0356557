package com.renlano.tutorial;

import com.renlano.screens.ScreenState;

/**
 * Sets the screen state to TUTORIAL_ENDED. tutorialState is left as it is.
 */
final class SetTutorialState implements Runnable {
	private TutorialScreen screen;

	SetTutorialState(TutorialScreen tutorialScreen) {
		this.screen = tutorialScreen;
	}

	@Override
	public final void run() {
		screen.state = ScreenState.TUTORIAL_ENDED;
	}
}
