/*
 * Each frame, updates the FloatComponent value of every entity that has both a PositionComponent
 * and a BlankComponent, using the frame time.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntitySystem;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.utils.ImmutableArray;
import com.renlano.a.component.BlankComponent;
import com.renlano.a.component.FloatComponent;
import com.renlano.a.component.PositionComponent;

public final class ComponentUpdateSystem extends EntitySystem {

    private ImmutableArray entities;

    public final void addedToEngine(final Engine engine) {
        // Ashley keeps this array current as entities join or leave the family, so it is fetched
        // only once.
        this.entities = engine.getEntitiesFor(
                Family.all(PositionComponent.class, BlankComponent.class).get());
    }

    public final void update(final float deltaTime) {
        for (int i = 0; i < this.entities.size(); ++i) {
            final Entity entity = (Entity) this.entities.get(i);
            // FloatComponent is not part of the family, so every matching entity must also carry
            // one.
            final FloatComponent floatComponent = (FloatComponent) entity
                    .getComponent(FloatComponent.class);
            floatComponent.setValue(floatComponent.getValue() + 0.0f * deltaTime);
        }
    }
}
