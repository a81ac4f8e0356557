/*
 * Holds two fixed colors, green for the ok state and red for the alert state, with no setters.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.gdx.graphics.Color;

public class ColorComponent implements Component {
    private Color okColor = Color.GREEN;
    private Color alertColor = Color.RED;

    public final Color getOkColor() {
        return okColor;
    }

    public final Color getAlertColor() {
        return alertColor;
    }
}
