/*
 * Holds an x and y offset, both zero at first. Each setter returns the component so calls can be
 * chained, and setOffset sets both at once.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

public class OffsetComponent implements Component {
    private float offsetX, offsetY;

    public final float getOffsetX() {
        return offsetX;
    }

    public final OffsetComponent setOffsetX(float ox) {
        this.offsetX = ox;
        return this;
    }

    public final OffsetComponent setOffset(float ox, float oy) {
        this.offsetX = ox;
        this.offsetY = oy;
        return this;
    }

    public final float getOffsetY() {
        return offsetY;
    }

    public final OffsetComponent setOffsetY(float oy) {
        this.offsetY = oy;
        return this;
    }
}
