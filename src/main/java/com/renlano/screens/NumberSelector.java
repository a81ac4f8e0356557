/*
 * Counter for the main menu that shows its value in a label entity and clamps the value to a min
 * and max on each update.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.newjadv.MainGame;

final class NumberSelector extends CounterBase {
	private int max = 25;
	private int min = 5;
	private Entity label;

	public NumberSelector(MainMenuScreen screen, float x, float y, int min, int max, String title) {
		super(screen, x, y, title);
		this.min = min;
		this.max = max;
		// The label first shows the value as it is at construction; the value is clamped only when
		// update runs.
		label = screen.layoutAt(x, y)
				.setLabelTinted(MainGame.fontDName, String.valueOf(value), 1.25f, true, screen.labelColor).build();
		screen.engine.addEntity(label);
	}

	@Override
	void update() {
		// With the range 5 to 25, a value of 3 becomes 5 and a value of 30 becomes 25 before the
		// text is refreshed.
		if (value < min)
			value = min;
		if (value > max)
			value = max;
		ComponentMappers.labelMapper.get(label).setText(String.valueOf(value));
	}
}
