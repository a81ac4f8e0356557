/*
 * Callback that ActionComponent.dispatch calls with the entity and the extra data.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Entity;

public interface ActionHandler {

    public void handle(Entity entity, Object... data);
}
