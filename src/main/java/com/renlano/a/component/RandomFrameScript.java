/*
 * Cycles an entity's sprite through atlas regions, each shown for its own duration, starting from
 * a random frame.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renlano.core.ComponentMappers;
import com.renlano.core.TextureCache;

public final class RandomFrameScript extends EntityScriptAdapter {
    private int frame = 0;
    private float time = 0;
    private int[] regionIndices;
    private float[] frameDurations;
    private String atlasName, regionName;

    public RandomFrameScript(int[] regionIndices, float[] frameDurations, String atlasName, String regionName) {
        // Both arrays are indexed by the same frame number, so they need equal lengths.
        this.frame = (int) (Math.random() * regionIndices.length);
        this.regionIndices = regionIndices;
        this.frameDurations = frameDurations;
        this.atlasName = atlasName;
        this.regionName = regionName;
    }

    @Override
    public final void update(Entity entity, float deltaTime) {
        time += deltaTime;

        // The region is first set on the first advance, and time past the duration is dropped.
        // Example: with durations {0.5, 1} and frame 0, after 0.6 s the frame becomes 1 and the
        // region becomes regionIndices[1].
        if (time > this.frameDurations[frame]) {
            time = 0;
            frame = (frame + 1) % this.frameDurations.length;
            TextureAtlas atlas = TextureCache.getAtlas(atlasName);
            ((SpriteComponent) ComponentMappers.spriteMapper.get(entity)).setRegion(atlas.findRegion(regionName, regionIndices[frame]));
        }
    }
}
