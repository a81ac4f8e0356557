/*
 * Restart-button handler: it plays the click sound, marks the screen as exiting and leaves it,
 * setting the state before exitScreen runs.
 */
package com.renlano.tutorial;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.screens.ScreenState;

final class ResumeGameListener implements EntityUpdater {
	private TutorialScreen screen;

	ResumeGameListener(TutorialScreen tutorialScreen) {
		this.screen = tutorialScreen;
	}

	@Override
	public final void update(float deltaTime, Entity e) {
		screen.game.playClick();
		screen.state = ScreenState.EXITING;
		screen.exitScreen();
	}
}
