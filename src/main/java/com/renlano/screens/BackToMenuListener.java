/*
 * Saves the level being edited if it changed, then leaves the editor for the map list screen.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class BackToMenuListener implements EntityUpdater {
	private GameplayScreen2 menu;
	BackToMenuListener(GameplayScreen2 menu) {this.menu = menu;}
	@Override public final void update(float deltaTime, Entity entity) {
		// Saving only when the level reports a change avoids rewriting an unchanged file on every
		// exit.
		if(menu.level.isModified()) menu.level.save();
		// The custom-map flag is cleared before the screen switch so the map list starts in its
		// normal mode.
		menu.game.playerData.setCustomMap(false);
		menu.game.setScreen(menu.game.mapListScreen);
	}
}
