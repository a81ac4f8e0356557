/*
 * Callback RenderComponent.draw calls with the ShapeRenderer to draw with.
 */
package com.renlano.a.component;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public interface ShapeDrawer {

    public void draw(ShapeRenderer renderer);
}
