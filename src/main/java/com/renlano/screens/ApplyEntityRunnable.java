package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;

final class ApplyEntityRunnable implements Runnable {

	private Entity entity;

	ApplyEntityRunnable(GameScreen2 screen, Entity entity) {
		this.entity = entity;
	}

	@Override
	public void run() {
		// Each run calls start on this entity's scriptMapper component once.
		ComponentMappers.scriptMapper.get(entity).start(entity);
	}

}
