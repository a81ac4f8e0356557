/*
 * An Ashley component that holds an array of colours. setColors stores the array it is given
 * without copying it, and returns this so calls can be chained.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.gdx.graphics.Color;

public class ColorsComponent implements Component {

    private Color[] colors;

    public final ColorsComponent setColors(Color... colors) {
        this.colors = colors;
        return this;
    }

    public final Color[] getColors() {
        return colors;
    }
}
