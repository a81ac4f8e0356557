/*
 * Selects the previous item tile in the editor, wrapping from the first to the last, and refreshes
 * the shown element texture.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class PrevItemListener implements EntityUpdater {
	private GameplayScreen2 menu;
	PrevItemListener(GameplayScreen2 menu) {this.menu = menu;}
	@Override public final void update(float deltaTime, Entity entity) {
		int size = menu.level.items.tiles.size();
		// Adding size keeps the operand non-negative, e.g. with 5 tiles tool 0 becomes (0+5-1)%5 =
		// 4 instead of -1.
		menu.toolState.setTool((menu.toolState.getTool() + size - 1) % size);
		menu.refreshElementTexture();
	}
}
