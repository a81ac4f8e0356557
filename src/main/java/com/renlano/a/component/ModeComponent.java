/*
 * Holds the SystemListener passed to the constructor. There is no setter, so it stays fixed for
 * the component's life.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.renlano.core.SystemListener;

public class ModeComponent implements Component {
    private SystemListener state;

    public ModeComponent(SystemListener state) {
        this.state = state;
    }
    public final SystemListener getState()
    {
        return state;
    }
}
