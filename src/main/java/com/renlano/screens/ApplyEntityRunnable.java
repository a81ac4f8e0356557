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
		// Each run calls start on this entity's cameraMapper component once.
		ComponentMappers.cameraMapper.get(entity).start(entity);
	}

}
