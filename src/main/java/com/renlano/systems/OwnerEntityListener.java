/*
 * Mirrors each entity-added and entity-removed event into the entities collection of the
 * EntityTrackingSystem given at construction.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntityListener;

final class OwnerEntityListener implements EntityListener{
	private EntityTrackingSystem owner;
	
	OwnerEntityListener(EntityTrackingSystem system){
		owner = system;
	}
	
	@Override
	public final void entityAdded(Entity entity) {
		owner.entities.add(entity);
	}

	@Override
	public final void entityRemoved(Entity entity) {
		owner.entities.remove(entity);
	}
}
