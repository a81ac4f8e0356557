/*
 * Holds one int index, zero until setIndex is called.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

public class IndexComponent implements Component {
    private int index;

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }
}
