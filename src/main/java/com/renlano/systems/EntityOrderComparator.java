/*
 * Compares entities for drawing order, using whether they have the idleMapper component and their
 * bodyMapper z.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.PositionComponent;

import java.util.Comparator;

// Orders entities carrying the top-layer component after the others, then by descending z.
final class EntityOrderComparator implements Comparator {

    public final int compare(final Object o, final Object o2) {
        Entity entity = (Entity) o;
        Entity entity2 = (Entity) o2;
        int topLayer = ComponentMappers.idleMapper.get(entity) != null ? 1 : 0;
        int topLayer2 = ComponentMappers.idleMapper.get(entity2) == null ?
                0 :
                1;
        // The layer term is weighted by 2 so it outweighs the z term, which is at most 1: an idle
        // entity compared with a non-idle entity of higher z gives 2 - 1 = 1, so the idle entity
        // still comes after. Both entities need a bodyMapper component.
        return (int) (2.0f * Math.signum(topLayer - topLayer2) +
                Math.signum(((PositionComponent) ComponentMappers.bodyMapper
                        .get(entity2)).getZ() -
                        ((PositionComponent) ComponentMappers.bodyMapper
                                .get(entity)).getZ()));
    }
}
