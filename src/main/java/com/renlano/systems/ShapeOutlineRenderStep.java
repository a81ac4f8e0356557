/*
 * Delegates drawing to each entity's RenderComponent on the owner SpriteRenderSystem's shape
 * renderer. onActivate opens a pass with auto shape type and alpha blending, onEntityAdded hands
 * the renderer to the component, and onDeactivate ends the pass.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.renlano.a.component.RenderComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.RenderPriority;
import com.renlano.core.SystemListener;

/**
 * Lets each entity's renderMapper component draw itself on the shared shape renderer.
 */
final class ShapeOutlineRenderStep implements SystemListener {

    private SpriteRenderSystem owner;

    ShapeOutlineRenderStep(final SpriteRenderSystem spriteRenderSystem) {
        this.owner = spriteRenderSystem;
    }

    public final void onActivate() {
        // Auto shape type lets each component choose its own ShapeType with set() inside this
        // single pass.
        this.owner.shapeRenderer.setAutoShapeType(true);
        this.owner.shapeRenderer.begin();
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    }

    public final void onEntityAdded(final Entity entity) {
        // Entities without the renderMapper component draw nothing.
        if (ComponentMappers.renderMapper.get(entity) != null) {
            ((RenderComponent) ComponentMappers.renderMapper.get(entity))
                    .draw(this.owner.shapeRenderer);
        }
    }

    public final void onDeactivate() {
        this.owner.shapeRenderer.end();
    }

    public final int getPriority() {
        return RenderPriority.SHAPE_RENDERER;
    }
}
