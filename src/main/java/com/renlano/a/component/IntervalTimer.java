/*
 * Fires every two seconds of accumulated time. tick returns true once elapsed passes the interval
 * and keeps the remainder: 1.9 + 0.3 fires and leaves 0.2. It fires at most once per call, and
 * tick never touches count.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

public class IntervalTimer implements Component {
    private float elapsed = 0, interval = 2.f;
    private int count;

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final boolean tick(float deltaTime) {
        boolean fire = false;
        elapsed += deltaTime;
        if (elapsed > interval) {
            elapsed -= interval;
            fire = true;
        }
        return fire;
    }
}
