package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.renlano.a.component.SpriteComponent;
import com.renlano.a.component.StateComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.Families;

import java.util.List;

/**
 * Advances the state component of each tracked entity and applies the current
 * state to the entity's sprite.
 */
public final class BehaviourSystem extends EntityTrackingSystem {
	/**
	 * Only pikeFamily entities are advanced.
	 */
	@Override
	final Family getFamily() {
		return Families.pikeFamily;
	}

	@Override
	public final void update(float deltaTime) {
		super.update(deltaTime);

		// Each timer is advanced before the state applies it, so the sprite shows this frame's
		// time.
		for (Entity e : (List<Entity>) entities) {
			// Advance state
			StateComponent stateComponent = ComponentMappers.stateMapper.get(e);
			SpriteComponent spriteComponent = ComponentMappers.spriteMapper.get(e);

			stateComponent.advance(deltaTime);
			stateComponent.getState().update(spriteComponent, stateComponent.getTimer());
		}
	}
}
