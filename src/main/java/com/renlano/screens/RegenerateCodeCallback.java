/*
 * Action that starts a new main menu session: it draws a random UUID and stores the name generated
 * from it as the screen's code, which the label then shows.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.level.NameGenerator;

import java.util.UUID;

final class RegenerateCodeCallback implements EntityUpdater {
	private MainMenuScreen screen;

	RegenerateCodeCallback(MainMenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public void update(float deltaTime, Entity entity) {
		screen.sessionId = UUID.randomUUID();
		screen.code = NameGenerator.generateName(screen.sessionId);
	}
}
