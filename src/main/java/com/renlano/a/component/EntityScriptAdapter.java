/*
 * Gives start an empty body, so subclasses only need to implement update.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Entity;

public abstract class EntityScriptAdapter implements EntityScript {

    @Override
    public void start(Entity entity) {
    }
}
