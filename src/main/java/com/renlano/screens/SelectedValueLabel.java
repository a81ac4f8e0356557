/*
 * Each frame, shows the name of the value type currently selected on the level in this entity's
 * label.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.core.ComponentMappers;

final class SelectedValueLabel extends EntityScriptAdapter {
	private GameplayScreen2 menu;
	SelectedValueLabel(GameplayScreen2 menu) {this.menu = menu;}
	@Override public final void start(Entity entity) {}
	@Override public final void update(Entity entity, float deltaTime) {
		// The label holds whatever getSelectedCustom returns, such as "id" or "time".
		ComponentMappers.labelMapper.get(entity).setText(menu.level.getSelectedCustom());
	}
}
