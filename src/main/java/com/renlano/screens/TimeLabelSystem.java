/*
 * Script that shows the player's finishing time. start sets the label to the localized prefix plus
 * the formatted elapsed seconds and drops the entity to y -250. Each update then raises it until
 * it rests at 120.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.LabelComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.newjadv.MainGame;

final class TimeLabelSystem extends EntityScriptAdapter {

	private GameScreen2 screen;
	private MainGame game;

	TimeLabelSystem(GameScreen2 screen, MainGame game) {
		this.screen = screen;
		this.game = game;
	}

	@Override
	public void start(Entity entity) {
		LabelComponent label = ComponentMappers.labelMapper.get(entity);
		label.setText(game.getStrings().getBundle().getString("text.yourtime") + " "
				+ GameScreen2.formatTime(screen, screen.elapsedSeconds));
		PositionComponent position = ComponentMappers.bodyMapper.get(entity);
		position.setY(0 - 50 - 200f);
	}

	@Override
	public void update(Entity entity, float deltaTime) {
		// At 1500 per second the climb from -250 to 120 takes about 0.25 s, or 15 frames of 1/60
		// s.
		PositionComponent position = ComponentMappers.bodyMapper.get(entity);
		// Only moves while below 120; the new height is never more than 120.
		if (position.getY() < 120)
			ComponentMappers.bodyMapper.get(entity).setY(Math.min(position.getY() + 1500f * deltaTime, 120));
	}

}
