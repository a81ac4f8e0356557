/*
 * Selects the next item tile in the editor, wrapping from the last back to the first, and
 * refreshes the shown element texture.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class NextItemListener implements EntityUpdater {
	private GameplayScreen2 menu;
	NextItemListener(GameplayScreen2 menu) {this.menu = menu;}
	@Override public final void update(float deltaTime, Entity entity) {
		int size = menu.level.items.tiles.size();
		// With 5 tiles, tool 4 becomes (4+1)%5 = 0; a tile list of size zero makes the modulo
		// throw ArithmeticException.
		menu.toolState.setTool((menu.toolState.getTool() + 1) % size);
		menu.refreshElementTexture();
	}
}
