/*
 * Holds an on/off flag for its entity. It starts false until setEnabled is called.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

public class EnabledComponent implements Component {
    private boolean enabled;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
