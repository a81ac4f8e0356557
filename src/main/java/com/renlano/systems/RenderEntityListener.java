/*
 * An engine listener that hands each added entity to the owning SpriteRenderSystem's assignState
 * and passes each removed one to the static clearState.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntityListener;

final class RenderEntityListener implements EntityListener {

    private SpriteRenderSystem host;

    RenderEntityListener(final SpriteRenderSystem renderSystem) {
        this.host = renderSystem;
    }

    public final void entityAdded(final Entity entity) {
        this.host.assignState(entity);
    }

    public final void entityRemoved(final Entity entity) {
        SpriteRenderSystem.clearState(entity);
    }
}
