/*
 * Holds the texture region drawn for an entity. JackAnimator sets it to null to hide the sprite.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SpriteComponent implements Component {
    TextureRegion region;

    public final TextureRegion getRegion() {
        return this.region;
    }

    public final SpriteComponent setRegion(TextureRegion region) {
        this.region = region;
        return this;
    }
}
