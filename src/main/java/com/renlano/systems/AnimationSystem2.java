/*
 * Keeps a copy-on-write set of the entities in Families.scriptFamily and, on every update, calls
 * each one's ScriptComponent script with the entity and the frame delta. The set is filled from
 * the engine's current family members when the system is added. After that, an EntitySetListener
 * registered for the same family is the only thing that changes it, apart from the clear on
 * removal, which also unregisters that listener.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntityListener;
import com.badlogic.ashley.core.EntitySystem;
import com.badlogic.ashley.core.Family;
import com.renlano.core.Families;
import com.renlano.a.component.ScriptComponent;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs the script of every scriptFamily entity each frame.
 */
public final class AnimationSystem2 extends EntitySystem{
	
	/**
	 * A copy-on-write set iterates over a snapshot, so entities added or removed while a script
	 * runs do not break the update loop.
	 */
	private Set entities = new CopyOnWriteArraySet();
	private EntityListener listener;
	
	@Override
	public final void addedToEngine(Engine engine) {
		
		Family family = Families.scriptFamily;
		Set set = entities;
		for(Entity e : engine.getEntitiesFor(family)){
			set.add(e);
		}
		listener = new EntitySetListener(set);
		engine.addEntityListener(family, listener);
		
	}

	@Override
	public final void removedFromEngine(Engine engine) {
		super.removedFromEngine(engine);
		engine.removeEntityListener(listener);
		entities.clear();
	}
	
	/** Runs the script of every tracked entity*/
	@Override
	public final void update(float delta) {		
		for(Iterator it = entities.iterator(); it.hasNext();){
			Entity e = (Entity) it.next();
			if(e != null){
				ScriptComponent scriptComponent = e.getComponent(ScriptComponent.class);
				// Entities that lack a ScriptComponent are skipped rather than failing.
				if(scriptComponent != null){
					scriptComponent.script.update(e, delta);
				}				
			}
		}
	}	
	
}
