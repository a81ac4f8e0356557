/*
 * Runs when the player dies: it plays the dying animation, vibrates, shows an ad, then opens the
 * pause menu if a bottle is held, or shows a restart button otherwise.
 */
package com.renlano.tutorial;

import com.renlano.PickupType;
import com.renlano.a.component.JackState;
import com.renlano.screens.ScreenState;

final class RetryAction implements Runnable {
	private TutorialScreen screen;

	RetryAction(TutorialScreen tutorialScreen) {
		this.screen = tutorialScreen;
	}

	@Override
	public final void run() {
		screen.playerAnimator.setAnimation(JackState.DYING);
		
		screen.game.vibrate(30, 5, 30, 5, 30);
		screen.game.platform.showAd();
		// The state check sends a second call, made while the panel is already up, to the restart
		// button instead.
		if (screen.game.playerData.getResource(PickupType.BOTTLE)>0 && screen.state!=ScreenState.RESTART_PANEL) {
			screen.state = ScreenState.RESTART_PANEL;
			screen.pauseMenu.activate();
		} else {
			screen.showRestartButton();
		}
	}
}
