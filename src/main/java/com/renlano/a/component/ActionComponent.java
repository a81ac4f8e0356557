/*
 * Holds one ActionHandler and passes each dispatch call to it with the entity and any extra
 * arguments. A handler must be set before the first dispatch.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.ashley.core.Entity;

public class ActionComponent implements Component {
    private ActionHandler handler;

    public final void setHandler(ActionHandler handler) {
        this.handler = handler;
    }

    public final void dispatch(Entity entity, Object... data) {
        handler.handle(entity, data);
    }
}
