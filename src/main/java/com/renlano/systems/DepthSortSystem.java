/*
 * Assigns each target entity a depth every frame. Positions are collected when the system joins
 * the engine and kept current by DepthListener, then sorted with DepthComparator and given
 * decreasing z values. addedToEngine must run before update to fill the list; removedFromEngine
 * detaches the listener and empties the list.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntityListener;
import com.badlogic.ashley.core.EntitySystem;
import com.badlogic.ashley.utils.ImmutableArray;
import com.renlano.core.ComponentMappers;
import com.renlano.core.Families;
import com.renlano.a.component.PositionComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class DepthSortSystem extends EntitySystem
{
    private EntityListener listener = new DepthListener(this);
    
    /**
     * Package-private so DepthListener can add and remove entries; holds PositionComponent
     * instances.
     */
    List positions = new ArrayList();
    
    @Override
    public final void addedToEngine(final Engine engine)
    {
        ImmutableArray<Entity> targetEntities = engine.getEntitiesFor(Families.targetFamily);
        for (Entity target : targetEntities)
        {
            positions.add(ComponentMappers.bodyMapper.get(target));
        }

        engine.addEntityListener(Families.targetFamily, listener);
    }

    @Override
    public final void removedFromEngine(final Engine engine)
    {
        engine.removeEntityListener(listener);
        positions.clear();
    }

    private Comparator comparator = new DepthComparator(this);

    @Override
    public final void update(final float delta)
    {
        super.update(delta);

        Collections.sort(positions, comparator);
        // Example: after sorting, the first component gets -10.01, the second -10.02, and each
        // later one 0.01 lower.
        float z = -10.0f;
        for (PositionComponent pos : (List<PositionComponent>) positions)
        {
            z -= 0.01f;
            pos.setZ(z);
        }
    }
}
