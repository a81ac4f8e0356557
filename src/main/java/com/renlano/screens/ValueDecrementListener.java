/*
 * Steps the selected cell's id or time property down by one unit, wrapping at the bottom, and
 * marks the level modified so it is saved when leaving.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

import java.util.Locale;

final class ValueDecrementListener implements EntityUpdater {
	private GameplayScreen2 menu;
	ValueDecrementListener(GameplayScreen2 menu) {this.menu = menu;}

	@Override public final void update(float deltaTime, Entity entity) {
		String key = menu.level.getSelectedCustom();
		if("id".equals(key)) {
			String id = menu.level.getSelectedCell().getProperty("id", "0");
			// Adding 7 mod 8 counts down through 0 to 7, e.g. 3 gives 2 and 0 gives 7; a missing
			// property counts as "0".
			int newId = (Integer.parseInt(id) + 7) % 8;
			menu.level.getSelectedCell().setProperty("id", Integer.toString(newId));
			menu.level.setModified(true);
		} else if("time".equals(key)) {
			String time = menu.level.getSelectedCell().getProperty("time", "0");
			// Steps of 0.1 below zero wrap to 1, e.g. "0.0" becomes 1 and is stored as "1.0".
			float newTime = Float.parseFloat(time) - 0.1f;
			if(newTime < 0) {newTime = 1;}
			// Locale.US keeps a dot as the decimal separator, so Float.parseFloat can read the
			// value back.
			menu.level.getSelectedCell().setProperty("time", String.format(Locale.US, "%.1f", newTime));
			menu.level.setModified(true);
		}
	}
}
