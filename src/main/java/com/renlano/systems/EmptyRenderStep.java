package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.RenderPriority;
import com.renlano.core.SystemListener;

/**
 * A step that does nothing at priority NONE. The system argument is ignored.
 */
final class EmptyRenderStep implements SystemListener {

    EmptyRenderStep(final SpriteRenderSystem site) {}

    public final void onActivate() {}

    public final void onEntityAdded(final Entity next) {}

    public final void onDeactivate() {}

    public final int getPriority() {
        return RenderPriority.NONE;
    }
}
