/*
 * Per-frame script for the tutorial's pointing hand, reading the target tile from the screen on
 * each frame.
 */
package com.renlano.tutorial;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.SizeComponent;
import com.renlano.core.ComponentMappers;

// Pulses the hand and keeps it over the target tile.
final class HandPulseScript extends EntityScriptAdapter {
	private TutorialScreen screen;
	private float elapsed;

	HandPulseScript(TutorialScreen tutorialScreen) {
		this.screen = tutorialScreen;
	}

	@Override
	public final void update(Entity e, float deltaTime) {
		elapsed+=deltaTime;
		// The scale swings between 0.9325 and 1.0675, completing a cycle roughly every 1.26
		// seconds.
		float scale = (float)Math.sin(elapsed*5)*0.0675f+1f;
		((SizeComponent) ComponentMappers.sizeMapper.get(e)).setHeight(scale).setWidth(scale);
		// Tiles are 64 units wide, so tile (2,3) puts the hand at (160, 192). Its third coordinate
		// is -1000 while a tap is awaited and 1000 otherwise.
		boolean awaitTap = screen.tutorialState == TutorialState.AWAIT_TAP;
		((PositionComponent) ComponentMappers.bodyMapper.get(e)).setPosition(screen.targetX*64+32, screen.targetY*64, awaitTap?-1000:1000);
	}	
}
