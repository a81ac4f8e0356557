package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.gdx.graphics.Color;

/**
 * Label drawn with a named font. Text, font and color start as null, scale starts at 1 and
 * centering is off. Every setter returns this, so a whole label can be set up in one chained
 * expression.
 */
public class LabelComponent implements Component {
    private String text;
    private String font;
    private boolean centered = false;
    private Color color;
    private float scale = 1;

    public final float getScale() {
        return scale;
    }

    public final LabelComponent setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public final boolean isCentered() {
        return centered;
    }

    public final LabelComponent setCentered(boolean centered) {
        this.centered = centered;
        return this;
    }

    public final String getText() {
        return text;
    }

    public final LabelComponent setText(String text) {
        this.text = text;
        return this;
    }

    public final String getFont() {
        return font;
    }

    public final LabelComponent setFont(String font) {
        this.font = font;
        return this;
    }

    public final Color getColor() {
        return color;
    }

    public final LabelComponent setColor(Color color) {
        this.color = color;
        return this;
    }


}
