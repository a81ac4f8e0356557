package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;
import com.renlano.level.editor.tools.Tool;

final class SlotToggleListener implements EntityUpdater {
	private GameplayScreen2 menu;
	private int slot;
	SlotToggleListener(GameplayScreen2 menu, int slot) {
		this.menu = menu;
		this.slot = slot;
	}
	@Override public final void update(float deltaTime, Entity entity) {
		if(menu.toolState.isSelected(Tool.BOARD) && slot != Tool.BOARD) {
			menu.engine2.removeEntity(menu.boardEntity);
		}
		if(!menu.toolState.isSelected(Tool.BOARD) && slot == Tool.BOARD) {
			menu.engine2.addEntity(menu.boardEntity);
		}
		if(menu.toolState.isSelected(slot) && slot == Tool.GRID) {
			// toggle the grid if this is the grid button
			if(menu.gridSystem.isGridVisible()) menu.gridSystem.hideGrid();
			else menu.gridSystem.showGrid();
		} else {
			// select this tool in all other cases
			menu.toolState.select(slot);
		}
	}
}
