/*
 * A render step whose callbacks do nothing and whose priority is NONE; it ignores its owner
 * argument.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.RenderPriority;
import com.renlano.core.SystemListener;

final class EmptyRenderStep implements SystemListener {

    EmptyRenderStep(final SpriteRenderSystem spriteRenderSystem) {}

    public final void onActivate() {}

    public final void onEntityAdded(final Entity entity) {}

    public final void onDeactivate() {}

    public final int getPriority() {
        return RenderPriority.NONE;
    }
}
