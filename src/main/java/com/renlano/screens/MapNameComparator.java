/*
 * Orders map list entries by the label text of each entity's first child. String.compareTo makes
 * the order case-sensitive, so "Zeta" sorts before "alpha".
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityListComponent;
import com.renlano.core.ComponentMappers;

import java.util.Comparator;

/**
 * compare maps using their names
 *
 */
final class MapNameComparator implements Comparator {

    /**
     * 
     * @param screen to be sorted
     */
    MapNameComparator(final MapListScreen screen) {
    }
    /**
     * 
     * @param entity to inspect
     * @return their map name
     */
    private static String sortKey(Entity entity) {
        // A null entity, or one without a child list, gets the empty key, which sorts before any
        // non-empty name.
        String result = "";
        if (entity != null) {
            EntityListComponent entries = ComponentMappers.entityListMapper.get(entity);
            if (entries != null && entries.getEntities() != null) {
                result = ComponentMappers.labelMapper.get(
                        entries.getEntities()[0]).getText();
            }
        }
        return result;
    }

    @Override
    public final int compare(final Object first, final Object second) {
        // Both arguments are cast to Entity.
        return sortKey((Entity) first).compareTo(sortKey((Entity) second));
    }

}
