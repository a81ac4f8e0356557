/*
 * Task that moves the game screen's retry and next buttons to negative full-viewport coordinates
 * at depth -14.
 */
package com.renlano.screens;

import com.renlano.core.ComponentMappers;

final class SlideOffRunnable implements Runnable {

	private GameScreen2 screen;

	SlideOffRunnable(GameScreen2 screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		ComponentMappers.bodyMapper.get(screen.retryButton)
				.setPosition(-screen.camera.viewportWidth, -screen.camera.viewportHeight, -14);
		ComponentMappers.bodyMapper.get(screen.nextButton)
				.setPosition(-screen.camera.viewportWidth, -screen.camera.viewportHeight, -14);
	}

}
