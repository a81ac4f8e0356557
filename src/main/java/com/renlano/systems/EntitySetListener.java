/*
 * Mirrors an engine's entity additions and removals into the set given at construction, so that
 * set tracks the entities the listener is registered for.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntityListener;

import java.util.Set;

public final class EntitySetListener implements EntityListener {

    private Set set;

    public EntitySetListener(final Set targetSet) {
        this.set = targetSet;
    }

    @Override
    public final void entityAdded(Entity entity) {
        set.add(entity);
    }

    @Override
    public final void entityRemoved(Entity entity) {
        set.remove(entity);
    }
}
