/*
 * Timed action that slides the game screen's retry and next buttons into place. start puts both
 * left of the screen at a third of the viewport height. Each tick then sets retry toward one sixth
 * of the width and next toward five sixths, and pauses once progress is complete.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.TimedAction;
import com.renlano.core.ComponentMappers;

final class SlideTransitionTween extends TimedAction {

	private GameScreen2 screen;

	SlideTransitionTween(GameScreen2 screen, float duration) {
		super(0);
		this.screen = screen;
	}

	@Override
	public void onTick(float elapsed, Entity entity) {
		// Progress reaches 1 at elapsed = 0.04. For width 1280, retry ends at x 213.3 and next at
		// 1066.7.
		float prog = Math.min(25 * elapsed, 1);
		ComponentMappers.bodyMapper.get(screen.retryButton).setX(screen.camera.viewportWidth / 6 * prog);
		ComponentMappers.bodyMapper.get(screen.nextButton)
				.setX(screen.camera.viewportWidth - (screen.camera.viewportWidth / 6 * prog));
		if (prog >= 1)
			pause();
	}

	@Override
	public void start(Entity entity) {
		super.start(entity);
		ComponentMappers.bodyMapper.get(screen.retryButton)
				.setPosition(-screen.camera.viewportWidth, screen.camera.viewportHeight / 3f, -14);
		ComponentMappers.bodyMapper.get(screen.nextButton)
				.setPosition(-screen.camera.viewportWidth, screen.camera.viewportHeight / 3f, -14);
	}

}
