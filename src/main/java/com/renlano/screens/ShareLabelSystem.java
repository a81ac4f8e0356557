/*
 * Script that copies the main menu screen's current code into its entity's label text on every
 * update, so a regenerated code appears at once.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.core.ComponentMappers;

final class ShareLabelSystem extends EntityScriptAdapter {

	private MainMenuScreen screen;

	ShareLabelSystem(MainMenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public void update(Entity entity, float deltaTime) {
		ComponentMappers.labelMapper.get(entity).setText(screen.code);
	}
}
