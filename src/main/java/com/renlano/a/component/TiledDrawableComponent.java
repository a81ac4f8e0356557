/*
 * Holds a libGDX TiledDrawable as the entity's background. It is null until setBackground is
 * called.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

public class TiledDrawableComponent implements Component {
    private TiledDrawable background;

    public final TiledDrawable getBackground() {
        return background;
    }

    public final void setBackground(TiledDrawable background) {
        this.background = background;
    }
}
