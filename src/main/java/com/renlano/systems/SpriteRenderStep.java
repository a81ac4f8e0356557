/*
 * Draws each entity's sprite region with the owner SpriteRenderSystem's sprite batch, scaled to
 * the entity's offset box and centred on its position. onActivate begins the batch, onEntityAdded
 * draws one entity, and onDeactivate ends the batch. Atlas regions are placed with their trim
 * offsets, while other regions fill the box directly. An entity with no sprite or no region draws
 * nothing.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.renlano.a.component.FloatComponent;
import com.renlano.a.component.OffsetComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.SizeComponent;
import com.renlano.a.component.SpriteComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.RenderPriority;
import com.renlano.core.SystemListener;

final class SpriteRenderStep implements SystemListener {

    private SpriteRenderSystem owner;

    SpriteRenderStep(final SpriteRenderSystem spriteRenderSystem) {
        this.owner = spriteRenderSystem;
    }

    public final void onActivate() {
        this.owner.spriteBatch.begin();
    }

    public final void onEntityAdded(final Entity entity) {
        PositionComponent positionComponent = (PositionComponent) ComponentMappers.bodyMapper
                .get(entity);
        OffsetComponent offsetComponent = (OffsetComponent) ComponentMappers.offsetMapper
                .get(entity);
        SpriteComponent spriteComponent = (SpriteComponent) ComponentMappers.spriteMapper
                .get(entity);
        FloatComponent floatComponent = (FloatComponent) ComponentMappers.floatMapper
                .get(entity);
        SizeComponent sizeComponent = (SizeComponent) ComponentMappers.sizeMapper
                .get(entity);
        // These defaults apply when the size or float component is missing: no rotation and unit
        // scale.
        float rotation = 0.0f;
        float width = 1.0f;
        float height = 1.0f;
        // When a region is present, the bodyMapper and offsetMapper components must exist because
        // they are used without checks.
        if (spriteComponent != null &&
                spriteComponent.getRegion() != null) {
            if (spriteComponent.getRegion() instanceof AtlasRegion) {
                AtlasRegion atlasRegion =
                        (AtlasRegion) spriteComponent.getRegion();
                // Scale comes from SizeComponent and rotation, in degrees, from FloatComponent.
                if (sizeComponent != null) {
                    width = sizeComponent.getWidth();
                    height = sizeComponent.getHeight();
                }
                if (floatComponent != null) {
                    rotation = floatComponent.getValue();
                }
                // Atlas regions may be trimmed, so the packed area is placed by its offsets, and
                // the origin is moved back by them to stay at the centre of the whole size.
                float trimX = atlasRegion.offsetX *
                        offsetComponent.getOffsetX() /
                        atlasRegion.originalWidth;
                // Same scaling as trimX, applied vertically from the region's bottom offset.
                float trimY = atlasRegion.offsetY *
                        offsetComponent.getOffsetY() /
                        atlasRegion.originalHeight;
                // Example: originalWidth 32, packedWidth 24, region offsetX 4 and box width 16
                // give trimX = 4 * 16 / 32 = 2 and a drawn width of 24 * 16 / 32 = 12; the left
                // edge is x - 8 + 2 and the origin is 8 - 2 = 6, so rotation still pivots at x.
                this.owner.spriteBatch.draw(atlasRegion,
                        positionComponent.getX() -
                                offsetComponent.getOffsetX() / 2.0f + trimX,
                        positionComponent.getY() -
                                offsetComponent.getOffsetY() / 2.0f + trimY,
                        offsetComponent.getOffsetX() / 2.0f - trimX,
                        offsetComponent.getOffsetY() / 2.0f - trimY,
                        atlasRegion.packedWidth *
                                offsetComponent.getOffsetX() /
                                atlasRegion.originalWidth,
                        atlasRegion.packedHeight *
                                offsetComponent.getOffsetY() /
                                atlasRegion.originalHeight, width,
                        height, rotation);
            } else {
                TextureRegion textureRegion = spriteComponent.getRegion();
                if (sizeComponent != null) {
                    width = sizeComponent.getWidth();
                    height = sizeComponent.getHeight();
                }
                if (floatComponent != null) {
                    rotation = floatComponent.getValue();
                }
                // A plain region is stretched over the whole offset box, with its lower-left
                // corner half a box from the position and its origin at the box centre.
                this.owner.spriteBatch.draw(textureRegion,
                        positionComponent.getX() -
                                offsetComponent.getOffsetX() / 2.0f,
                        positionComponent.getY() -
                                offsetComponent.getOffsetY() / 2.0f,
                        offsetComponent.getOffsetX() / 2.0f,
                        offsetComponent.getOffsetY() / 2.0f,
                        offsetComponent.getOffsetX(),
                        offsetComponent.getOffsetY(), width,
                        height, rotation);
            }
        }
    }

    public final void onDeactivate() {
        this.owner.spriteBatch.end();
    }

    public final int getPriority() {
        return RenderPriority.SPRITE_BATCH;
    }
}
