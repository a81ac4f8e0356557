/*
 * Draws each marked entity as a four-colour filled rectangle centred on its position, using the
 * owner SpriteRenderSystem's shape renderer. onActivate opens a pass with alpha blending,
 * onEntityAdded draws one entity, and onDeactivate closes the pass, so the calls must come in that
 * order. Entities without the markerMapper component are skipped.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.renlano.a.component.ColorsComponent;
import com.renlano.a.component.FloatComponent;
import com.renlano.a.component.OffsetComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.SizeComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.RenderPriority;
import com.renlano.core.SystemListener;

/**
 * Draws a filled rectangle with corner colours for entities that have the markerMapper component.
 */
final class ColorRectRenderStep implements SystemListener {

    private SpriteRenderSystem owner;

    ColorRectRenderStep(final SpriteRenderSystem spriteRenderSystem) {
        this.owner = spriteRenderSystem;
    }

    public final void onActivate() {
        // Lets set(ShapeType.Filled) change the type inside the pass opened here.
        this.owner.shapeRenderer.setAutoShapeType(true);
        this.owner.shapeRenderer.begin();
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    }

    public final void onEntityAdded(final Entity entity) {
        // A marked entity must also have the colorsMapper, bodyMapper and offsetMapper components,
        // and its colour array must hold at least four entries.
        if (ComponentMappers.markerMapper.get(entity) != null) {
            final Color[] colors = ((ColorsComponent) ComponentMappers.colorsMapper
                    .get(entity)).getColors();
            final PositionComponent positionComponent = (PositionComponent) ComponentMappers.bodyMapper
                    .get(entity);
            final OffsetComponent offsetComponent = (OffsetComponent) ComponentMappers.offsetMapper
                    .get(entity);
            final FloatComponent floatComponent = (FloatComponent) ComponentMappers.floatMapper
                    .get(entity);
            final SizeComponent sizeComponent = (SizeComponent) ComponentMappers.sizeMapper
                    .get(entity);
            // The offset box gives the full size, so halving it centres the rectangle on the
            // position. Example: x 50 with offsetX 10 puts the left edge at 45 and the pivot 5 to
            // its right, back at 50.
            final float x = positionComponent.getX();
            final float halfWidth = offsetComponent.getOffsetX() / 2.0f;
            final float y = positionComponent.getY();
            final float halfHeight = offsetComponent.getOffsetY() / 2.0f;
            owner.shapeRenderer.set(ShapeType.Filled);
            // Corner colours follow the shape renderer's order of lower left, lower right, upper
            // right and upper left; scale defaults to 1 and rotation, in degrees, to 0.
            owner.shapeRenderer
                    .rect(x - halfWidth, y - halfHeight,
                            offsetComponent.getOffsetX() / 2.0f,
                            offsetComponent.getOffsetY() / 2.0f,
                            offsetComponent.getOffsetX(),
                            offsetComponent.getOffsetY(),
                            (sizeComponent == null) ?
                                    1.0f
                                    : sizeComponent
                                    .getWidth(),
                            (sizeComponent == null) ?
                                    1.0f
                                    : sizeComponent
                                    .getHeight(),
                            (floatComponent == null) ? 0.0f :
                                    floatComponent
                                            .getValue(),
                            colors[0], colors[1], colors[2],
                            colors[3]);
        }
    }

    public final void onDeactivate() {
        this.owner.shapeRenderer.end();
    }

    public final int getPriority() {
        return RenderPriority.SHAPE_RENDERER;
    }
}
