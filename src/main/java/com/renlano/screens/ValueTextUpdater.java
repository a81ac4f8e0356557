/*
 * Each frame, shows the selected cell's id or time value in the label, or blank text when another
 * value type is selected.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.LabelComponent;
import com.renlano.core.ComponentMappers;

final class ValueTextUpdater extends EntityScriptAdapter {
	private GameplayScreen2 menu;
	ValueTextUpdater(GameplayScreen2 menu) {this.menu = menu;}
	@Override public final void start(Entity entity) {}
	@Override public final void update(Entity entity, float deltaTime) {
		LabelComponent label = ComponentMappers.labelMapper.get(entity);
		String key = menu.level.getSelectedCustom();
		if("id".equals(key) || "time".equals(key)) {
			// A cell without the property shows "0", the same default the decrement listener
			// starts from.
			label.setText(menu.level.getSelectedCell().getProperty(key, "0"));
		} else {
			label.setText("");
		}
	}
}
