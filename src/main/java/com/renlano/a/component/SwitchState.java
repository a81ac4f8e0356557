package com.renlano.a.component;

import com.renlano.core.TextureCache;

/**
 * A wall switch: on or off. Both are stable, so only a restart flips it.
 */
public enum SwitchState {
    ACTIVE(4),
    INACTIVE(0);

    public SwitchState next;
    private final int frame;

    static {
        ACTIVE.next = INACTIVE;
        INACTIVE.next = ACTIVE;
    }

    SwitchState(int frame) {
        this.frame = frame;
    }

    public boolean isDone(float elapsed) {
        return false;
    }

    public void apply(TimerComponent timer, SpriteComponent sprite) {
        sprite.setRegion(TextureCache.getIndexedRegion("gfx/sprites.pack", "switch", frame));
    }
}
