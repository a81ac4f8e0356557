/*
 * Holds width and height, both zero at first. Setters return the component so calls can be
 * chained.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

public class SizeComponent implements Component {
    private float width, height;

    public final float getHeight() {
        return height;
    }

    /**
     * Shorthand for a square: setSize(16) gives 16 by 16.
     */
    public final SizeComponent setSize(float size) {
        this.height = size;
        this.width = size;
        return this;
    }

    public final float getWidth() {
        return width;
    }

    public final SizeComponent setHeight(float h) {
        height = h;
        return this;
    }

    public final SizeComponent setWidth(float w) {
        width = w;
        return this;
    }
}
