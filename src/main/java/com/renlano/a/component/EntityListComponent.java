/*
 * Holds an array of entities. The setter stores the reference it is given, and the getter returns
 * that same array.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.ashley.core.Entity;

public class EntityListComponent implements Component {
    private Entity[] entities;

    public final void setEntities(Entity[] entities) {
        this.entities = entities;
    }

    public final Entity[] getEntities() {
        return entities;
    }
}
