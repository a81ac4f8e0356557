/*
 * Plays a short cursor animation. start resets the counters and attaches a sprite, and update
 * steps one frame each time more than 0.12 s has passed.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.SpriteComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.TextureCache;

/**
 * Short cursor animation that uses the "-error" frames while the EnabledComponent is disabled. The
 * sprite is removed after frame 6.
 */
final class CursorAnimator extends EntityScriptAdapter {
    private int frame = 100;
    private float elapsed = 0.0f;

    CursorAnimator(GameScreen game) {
    }

    private TextureRegion cursorRegion(Entity entity) {
        // The region index cycles 2, 1, 0 as frame goes 0, 1, 2, and frame 3 gives 2 again.
        return TextureCache.getIndexedRegion("gfx/sprites.pack",
                "cursor" + (ComponentMappers.enabledMapper.get(entity).isEnabled() ? "" : "-error"),
                Math.abs(2-(frame % 3)));
    }

    @Override
    public void start(Entity entity) {
        elapsed = 0.0f;
        frame = 0;
        entity.add(new SpriteComponent().setRegion(cursorRegion(entity)));
    }

    @Override
    public void update(Entity entity, float delta) {
        elapsed += delta;
        SpriteComponent sprite = ComponentMappers.spriteMapper.get(entity);
        // Once the sprite is removed, update only accumulates elapsed, and start must run to show
        // the cursor again.
        if (sprite != null) {
            if (elapsed > 0.12) {
                elapsed = 0.0f;
                frame++;
                sprite.setRegion(cursorRegion(entity));
            }
            // Each step takes slightly more than 0.12 s, because the overflow is discarded when
            // elapsed is reset. Seven steps therefore pass, a bit over 0.84 s, before the sprite
            // goes.
            if (frame > 6)
                entity.remove(SpriteComponent.class);
        }
    }
}
