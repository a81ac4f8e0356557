package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;

final class HideEntitiesRunnable implements Runnable {

	private Entity[] entities;

	HideEntitiesRunnable(GameScreen2 screen, Entity[] entities) {
		this.entities = entities;
	}

	@Override
	public void run() {
		// Calls start on each entity's scriptMapper component; an empty array does nothing.
		for (Entity i : entities)
			ComponentMappers.scriptMapper.get(i).start(i);
	}

}
