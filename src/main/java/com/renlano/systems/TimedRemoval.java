/*
 * Script attached to each floating-text label: it adds up elapsed time and, past five seconds,
 * removes the label from FloatingTextSystem's list and from that system's engine.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;

final class TimedRemoval extends EntityScriptAdapter
{
    private float time;
    private FloatingTextSystem textSystem;

    TimedRemoval(FloatingTextSystem textSystem)
    {
        this.time = 0.0f;
        this.textSystem = textSystem;
    }

    @Override
    public final void update(Entity label, float delta)
    {
        time += delta;
        if (time > 5.0f)
        {
            textSystem.messages.remove(label);
            textSystem.engine.removeEntity(label);
        }
    }
}
