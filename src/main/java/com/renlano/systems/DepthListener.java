/*
 * Mirrors engine membership changes for the target family into DepthSortSystem's position list, so
 * sorting also covers entities added or removed after the system's first scan.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntityListener;
import com.renlano.core.ComponentMappers;

/**
 * Keeps DepthSortSystem.positions in step with targetFamily by adding or removing each entity's
 * position component.
 */
final class DepthListener implements EntityListener
{
    private DepthSortSystem depthSortSystem;

    DepthListener(DepthSortSystem depthSortSystem)
    {
        this.depthSortSystem = depthSortSystem;
    }

    @Override
    public final void entityAdded(Entity entity)
    {
        depthSortSystem.positions.add(ComponentMappers.bodyMapper.get(entity));
    }

    @Override
    public final void entityRemoved(Entity entity)
    {
        // List.remove drops the first entry equal to the entity's current position component, so
        // this needs the same component the entity had when it was added.
        depthSortSystem.positions.remove(ComponentMappers.bodyMapper.get(entity));
    }
}
