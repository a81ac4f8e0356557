/*
 * Draws each entity's label with the owner SpriteRenderSystem's sprite batch. onActivate begins
 * the batch, onEntityAdded lays out and draws one label, and onDeactivate ends the batch.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.renlano.a.component.LabelComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.RenderPriority;
import com.renlano.core.SystemListener;
import com.renlano.core.TextureCache;

final class TextRenderStep implements SystemListener {

    private SpriteRenderSystem owner;
    private GlyphLayout layout;

    TextRenderStep(final SpriteRenderSystem spriteRenderSystem) {
        this.owner = spriteRenderSystem;
        this.layout = new GlyphLayout();
    }

    public final void onActivate() {
        this.owner.spriteBatch.begin();
    }

    public final void onEntityAdded(final Entity entity) {
        // The labelMapper component must be present with non-null text; empty text draws nothing.
        final LabelComponent component = (LabelComponent) ComponentMappers.labelMapper
                .get(entity);
        if (!component.getText().isEmpty()) {
            final BitmapFont font = TextureCache.getFont(component
                    .getFont());
            // Scale and colour are set on the font returned by TextureCache and are not restored,
            // so a label with no colour draws in whatever colour the font last had.
            font.getData().setScale(component.getScale());
            if (component.getColor() != null) {
                font.setColor(component.getColor());
            }
            final PositionComponent positionComponent = (PositionComponent) ComponentMappers.bodyMapper
                    .get(entity);
            float x = positionComponent.getX();
            float y = positionComponent.getY();
            this.layout.setText(font, component.getText());
            // BitmapFont draws with y at the top of the text, so shifting left by half the width
            // and up by half the height centres the text on the position. Example: a 40 by 10
            // layout at 100, 50 is drawn from 80, 55.
            if (component.isCentered()) {
                x -= this.layout.width / 2.0f;
                y += this.layout.height / 2.0f;
            }
            font.draw(this.owner.spriteBatch, this.layout, x, y);
        }
    }

    public final void onDeactivate() {
        this.owner.spriteBatch.end();
    }

    public final int getPriority() {
        return RenderPriority.SPRITE_BATCH;
    }
}
