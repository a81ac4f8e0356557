/*
 * Script hooks for one entity: start, and update with a time step.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Entity;

public interface EntityScript
{
    public void start(Entity entity);
    public void update(Entity entity, float deltaTime);
}
