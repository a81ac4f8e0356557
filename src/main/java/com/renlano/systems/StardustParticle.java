/*
 * Scripts one pooled stardust entity. start clears its sprite and gives it a random start delay,
 * and update steps through the stardust frames before returning the entity to the StardustSystem
 * pool.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.SpriteComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.TextureCache;

final class StardustParticle extends EntityScriptAdapter {

    private float age;
    private int frame;
    private StardustSystem system;

    StardustParticle(final StardustSystem system) {
        this.system = system;
    }

    public final void start(final Entity entity) {
        this.frame = 0;
        ((SpriteComponent) ComponentMappers.spriteMapper.get(entity)).setRegion(null);
        // Math.random is in [0, 1), so age starts in (-0.75, 0] and particles show their first
        // frame at staggered times.
        this.age = (float) -Math.random() * 0.75f;
    }

    // Advances the animation frame; after the last frame the entity is removed and returned to the pool.
    public final void update(final Entity entity, final float deltaTime) {
        this.age += deltaTime;
        // A frame advances once more than 0.015 s has built up, and age then restarts at 0; frames
        // 1 to 7 are shown, and reaching 8 removes the entity. Example: a start age of -0.5 shows
        // frame 1 after about 0.515 s.
        if (this.age > 0.015f) {
            ++this.frame;
            if (this.frame > 7) {
                this.system.getEngine().removeEntity(entity);
                this.system.particles.add(entity);
            } else {
                ((SpriteComponent) ComponentMappers.spriteMapper.get(entity))
                        .setRegion(TextureCache
                                .getIndexedRegion("gfx/sprites.pack", "stardust", this.frame));
            }
            this.age = 0.0f;
        }
    }
}
