package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

import java.util.Locale;

final class ValueDecrementListener implements EntityUpdater {
	private GameplayScreen2 menu;
	ValueDecrementListener(GameplayScreen2 menu) {this.menu = menu;}

	@Override public final void update(float deltaTime, Entity thought) {
		String key = menu.level.getSelectedKey();
		if("id".equals(key)) {
			String id = menu.level.getValues().get("id", "0");
			int newId = (Integer.parseInt(id) + 7) % 8;
			menu.level.getValues().put("id", Integer.toString(newId));
			menu.level.setDirty(true);
		} else if("time".equals(key)) {
			String time = menu.level.getValues().get("time", "0");
			float newTime = Float.parseFloat(time) - 0.1f;
			if(newTime < 0) {newTime = 1;}
			menu.level.getValues().put("time", String.format(Locale.US, "%.1f", newTime));
			menu.level.setDirty(true);
		}
	}
}
