/*
 * Renders each entity's tiled map through its mapRendererMapper component using the owner's
 * camera. onActivate and onDeactivate are empty because the map renderer carries out the drawing
 * itself.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.core.RenderPriority;
import com.renlano.core.SystemListener;

final class TiledMapRenderStep implements SystemListener {

    private SpriteRenderSystem owner;

    TiledMapRenderStep(final SpriteRenderSystem spriteRenderSystem) {
        this.owner = spriteRenderSystem;
    }

    public final void onActivate() {}

    public final void onEntityAdded(final Entity entity) {
        // setView must come before render so the map is drawn with the camera's current view and
        // projection.
        ComponentMappers.mapRendererMapper.get(entity)
                .getMapRenderer().setView(this.owner.camera);
        ComponentMappers.mapRendererMapper.get(entity)
                .getMapRenderer().render();
    }

    public final void onDeactivate() {}

    public final int getPriority() {
        return RenderPriority.TILED_MAP;
    }
}
