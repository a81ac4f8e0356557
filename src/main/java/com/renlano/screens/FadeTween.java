package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.TimedAction;
import com.renlano.core.ComponentMappers;

final class FadeTween extends TimedAction {

	private GameScreen2 screen;
	private int stage;
	private float scale;

	FadeTween(GameScreen2 screen, float f, int stage, float scale) {
		super(f);
		this.screen = screen;
		this.stage = stage;
		this.scale = scale;
	}
	@Override
	public void onTick(float i, Entity entity) {
		// Grows only while lives ≥ stage + 1 and lives is not 0. It pauses once progress reaches
		// 1.
		if (screen.lives >= stage + 1 && screen.lives != 0 && !(i >= 1))
		{
			float stepSize = com.google.android.gms.common.internal.d.a(i / 0.45f) * scale;
			ComponentMappers.animationMapper.get(entity).setHeight(stepSize).setWidth(stepSize);
		} else {
			pause();
		}

	}

}
