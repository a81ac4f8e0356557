/*
 * Task that sets the width and height of each given entity's size component to zero; an empty
 * array changes nothing.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;

final class ResetAlphaRunnable implements Runnable {

	private Entity[] entities;

	ResetAlphaRunnable(GameScreen2 screen, Entity[] entities) {
		this.entities = entities;
	}

	@Override
	public void run() {
		for (Entity entity : entities)
			ComponentMappers.sizeMapper.get(entity).setWidth(0).setHeight(0);
	}

}
