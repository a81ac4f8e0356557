/*
 * Passes the ShapeRenderer on to its ShapeDrawer. setDrawer must be called before draw.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class RenderComponent implements Component {
    private ShapeDrawer drawer;

    public final void setDrawer(ShapeDrawer drawer) {
        this.drawer = drawer;
    }

    public final void draw(ShapeRenderer renderer) {
        drawer.draw(renderer);
    }
}
