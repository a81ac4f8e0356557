/*
 * Script for the restart button that counts its FloatComponent down and sets the button's x from
 * the screen state on each frame.
 */
package com.renlano.tutorial;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.FloatComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.screens.ScreenState;

final class SlideRestartButton extends EntityScriptAdapter {
	private TutorialScreen screen;

	SlideRestartButton(TutorialScreen tutorialScreen) {
		this.screen = tutorialScreen;
	}

	@Override
	public final void start(Entity e) {}

	// Keeps the button off screen while the dialog is open.
	@Override
	public final void update(Entity e, float deltaTime) {
		// The value drops by 100 per second of frame time, for example by 1.6 in a 16 ms frame.
		FloatComponent r = ((FloatComponent) ComponentMappers.floatMapper.get(e));
		r.setValue(r.getValue()-deltaTime*100);
		// Off screen means 100 units past the viewport's right edge. Otherwise the button sits 24
		// units inside it, the same x that showRestartButton gives it.
		if (screen.state == ScreenState.DIALOG) {
			((PositionComponent) ComponentMappers.bodyMapper.get(e)).setX(screen.camera2.viewportWidth+100);
		} else {
			((PositionComponent) ComponentMappers.bodyMapper.get(e)).setX(screen.camera2.viewportWidth-24);
		}
	}
}
