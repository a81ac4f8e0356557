/*
 * Holds one float, zero by default. setValue returns the component so calls can be chained.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

public class FloatComponent implements Component {
    private float value;

    public final float getValue() {
        return this.value;
    }

    public final FloatComponent setValue(float value) {
        this.value = value;
        return this;
    }
}
