/*
 * Stores an x, y, z position in a Vector3 starting at the origin. Each setter returns the
 * component so calls can be chained, and setPosition sets all three at once.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.gdx.math.Vector3;

public class PositionComponent implements Component {
    private Vector3 position = new Vector3();

    /**
     * JackAnimator picks its walk frames from getX and its climb frames from getY.
     */
    public final float getX() {
        return position.x;
    }

    public final PositionComponent setX(float x) {
        this.position.x = x;
        return this;
    }

    public final PositionComponent setPosition(float x, float y, float z) {
        this.position.x = x;
        position.y = y;
        position.z = z;
        return this;
    }

    public final float getY() {
        return position.y;
    }

    public final PositionComponent setY(float y) {
        this.position.y = y;
        return this;
    }

    public final float getZ() {
        return position.z;
    }

    public final PositionComponent setZ(float z) {
        this.position.z = z;
        return this;
    }
}
