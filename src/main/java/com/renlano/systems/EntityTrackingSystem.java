/*
 * Base for systems that keep a list of the entities in the Family given by getFamily.
 * addedToEngine copies the family's current members into entities and then registers the listener
 * for later changes. removedFromEngine unregisters the listener and empties the list, and
 * subclasses read entities directly.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntityListener;
import com.badlogic.ashley.core.EntitySystem;
import com.badlogic.ashley.core.Family;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class EntityTrackingSystem extends EntitySystem {

    private EntityListener listener;
    List entities;

    public EntityTrackingSystem() {
        this.entities = new LinkedList();
        this.listener = new OwnerEntityListener(this);
    }

    /**
     * addedToEngine calls this twice, once for the copy and once for the listener, so both calls
     * must name the same family.
     */
    abstract Family getFamily();

    @Override
    public void addedToEngine(Engine engine) {
        Iterator i = engine.getEntitiesFor(getFamily()).iterator();
        while (i.hasNext()) {
            this.entities.add((Entity) i.next());
        }
        engine.addEntityListener(getFamily(), this.listener);
    }

    @Override
    public void removedFromEngine(Engine engine) {
        engine.removeEntityListener(this.listener);
        this.entities.clear();
    }
}
