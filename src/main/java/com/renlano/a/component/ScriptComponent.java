/*
 * Holds a public EntityScript and forwards start with the entity to it.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.ashley.core.Entity;

public class ScriptComponent implements Component {

    public EntityScript script;

    public final void start(Entity entity){
        script.start(entity);
    }

}
