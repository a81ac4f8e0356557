/*
 * Draws each entity's tiled drawable with the owner SpriteRenderSystem's sprite batch, between the
 * begin in onActivate and the end in onDeactivate.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.OffsetComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.TiledDrawableComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.RenderPriority;
import com.renlano.core.SystemListener;

final class TextureRenderStep implements SystemListener {

    private SpriteRenderSystem owner;

    TextureRenderStep(final SpriteRenderSystem spriteRenderSystem) {
        this.owner = spriteRenderSystem;
    }

    public final void onActivate() {
        this.owner.spriteBatch.begin();
    }

    public final void onEntityAdded(final Entity entity) {
        final TiledDrawableComponent tiledDrawableComponent =
                (TiledDrawableComponent) ComponentMappers.tiledDrawableMapper
                        .get(entity);
        // The tiledDrawableMapper component must be present. A null background draws nothing.
        if (tiledDrawableComponent.getBackground() != null) {
            final PositionComponent positionComponent =
                    (PositionComponent) ComponentMappers.bodyMapper
                            .get(entity);
            final OffsetComponent offsetComponent =
                    (OffsetComponent) ComponentMappers.offsetMapper
                            .get(entity);
            // The drawable fills a box whose lower-left corner is the position and whose size is
            // the offset box, unlike SpriteRenderStep, which centres on the position. The
            // bodyMapper and offsetMapper components must exist whenever a background is set.
            // Example: position 10, 20 with an offset of 64 by 32 covers x 10 to 74 and y 20 to
            // 52.
            tiledDrawableComponent.getBackground()
                    .draw(this.owner.spriteBatch,
                            positionComponent.getX(),
                            positionComponent.getY(),
                            offsetComponent.getOffsetX(),
                            offsetComponent.getOffsetY());
        }
    }

    public final void onDeactivate() {
        this.owner.spriteBatch.end();
    }

    public final int getPriority() {
        return RenderPriority.SPRITE_BATCH;
    }
}
