/*
 * Draws a bar for an entity with the shape renderer shared by the owning SpriteRenderSystem.
 * onActivate opens a pass with alpha blending, onEntityAdded issues two filled rectangles, and
 * onDeactivate ends the pass, so the owner must call them in that order. The ok-coloured rectangle
 * is drawn before the alert-coloured one, so the alert colour covers it wherever the two overlap.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.renlano.a.component.ColorComponent;
import com.renlano.a.component.FloatComponent;
import com.renlano.a.component.OffsetComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.SizeComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.RenderPriority;
import com.renlano.core.SystemListener;

/**
 * Draws a two-part bar from the colorMapper colours. Unlike the other steps, the position is
 * the bar's lower-left corner, not its centre.
 */
final class BarRenderStep implements SystemListener {

    /**
     * Supplies the shared shapeRenderer; the step holds no renderer of its own.
     */
    private SpriteRenderSystem owner;

    BarRenderStep(final SpriteRenderSystem spriteRenderSystem) {
        this.owner = spriteRenderSystem;
    }

    public final void onActivate() {
        // Auto shape type lets set(ShapeType.Filled) change the type inside the open pass.
        this.owner.shapeRenderer.setAutoShapeType(true);
        this.owner.shapeRenderer.begin();
        // Blending makes each colour's alpha take effect over what is already drawn.
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    }

    public final void onEntityAdded(final Entity entity) {
        // The colorMapper, bodyMapper and offsetMapper components must be present because they are
        // used without null checks; the floatMapper and sizeMapper components are optional.
        ColorComponent colorComponent = (ColorComponent) ComponentMappers.colorMapper
                .get(entity);
        PositionComponent positionComponent = (PositionComponent) ComponentMappers.bodyMapper
                .get(entity);
        OffsetComponent offsetComponent = (OffsetComponent) ComponentMappers.offsetMapper
                .get(entity);
        FloatComponent floatComponent = (FloatComponent) ComponentMappers.floatMapper
                .get(entity);
        SizeComponent sizeComponent = (SizeComponent) ComponentMappers.sizeMapper
                .get(entity);
        this.owner.shapeRenderer.set(ShapeType.Filled);
        // The origin is half the offset box, so scale and rotation pivot about its centre; scale
        // defaults to 1 and rotation, in degrees, defaults to 0 when the component is missing.
        // Example: an offset of 20 by 4 pivots at 10, 2 from the given corner.
        this.owner.shapeRenderer.rect(positionComponent.getX(),
                positionComponent.getY(),
                offsetComponent.getOffsetX() / 2.0f,
                offsetComponent.getOffsetY() / 2.0f,
                offsetComponent.getOffsetX() * 0.0f,
                offsetComponent.getOffsetY(),
                (sizeComponent == null) ? 1.0f :
                        sizeComponent.getWidth(),
                (sizeComponent == null) ? 1.0f :
                        sizeComponent.getHeight(),
                (floatComponent == null) ? 0.0f :
                        floatComponent.getValue(),
                colorComponent.getOkColor(),
                colorComponent.getOkColor(),
                colorComponent.getOkColor(),
                colorComponent.getOkColor());
        this.owner.shapeRenderer.rect(
                positionComponent.getX() + offsetComponent.getOffsetX() * 0.0f,
                positionComponent.getY(),
                offsetComponent.getOffsetX() / 2.0f,
                offsetComponent.getOffsetY() / 2.0f,
                offsetComponent.getOffsetX() * 1.0f,
                offsetComponent.getOffsetY(),
                (sizeComponent == null) ? 1.0f :
                        sizeComponent.getWidth(),
                (sizeComponent == null) ? 1.0f :
                        sizeComponent.getHeight(),
                (floatComponent == null) ? 0.0f :
                        floatComponent.getValue(),
                colorComponent.getAlertColor(),
                colorComponent.getAlertColor(),
                colorComponent.getAlertColor(),
                colorComponent.getAlertColor());
    }

    public final void onDeactivate() {
        // Ends the pass begun in onActivate and flushes the queued shapes.
        this.owner.shapeRenderer.end();
    }

    public final int getPriority() {
        return RenderPriority.SHAPE_RENDERER;
    }
}
