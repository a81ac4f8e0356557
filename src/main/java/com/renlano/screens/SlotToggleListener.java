/*
 * Handles a press on an editor tool slot: keeps the board entity in the second engine only while
 * the PAN tool is active, then selects the pressed tool or, for a repeated PLACE_ITEM press, works
 * the grid instead.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.atlas.EditorTool;

final class SlotToggleListener implements EntityUpdater {
	private GameplayScreen2 menu;
	private int slot;
	SlotToggleListener(GameplayScreen2 menu, int slot) {
		this.menu = menu;
		this.slot = slot;
	}
	@Override public final void update(float deltaTime, Entity entity) {
		// These checks read the tool type before it changes below, so they act on the switch from
		// old tool to new; pressing PAN while already in PAN neither adds nor removes the board.
		if(menu.toolState.isType(EditorTool.PAN) && slot != EditorTool.PAN) {
			menu.engine2.removeEntity(menu.boardEntity);
		}
		if(!menu.toolState.isType(EditorTool.PAN) && slot == EditorTool.PAN) {
			menu.engine2.addEntity(menu.boardEntity);
		}
		// Only a second press of PLACE_ITEM reaches the grid branch; the first press selects the
		// tool.
		if(menu.toolState.isType(slot) && slot == EditorTool.PLACE_ITEM) {
			// toggle the grid if this is the grid button
			if(!menu.gridSystem.isActive()) menu.gridSystem.deactivate();
			else menu.gridSystem.activate();
		} else {
			// select this tool in all other cases
			menu.toolState.setType(slot);
		}
	}
}
