package com.renlano.a.component;

import com.renlano.core.TextureCache;

/**
 * The cycle of a pike trap: raised for duration seconds, then lowered, then raised again. Any state
 * but INACTIVE hurts the player.
 */
public enum TimedState {
    ACTIVE(2f, 1),
    INACTIVE(2f, 0);

    public final float duration;
    public TimedState next;
    private final int frame;

    static {
        ACTIVE.next = INACTIVE;
        INACTIVE.next = ACTIVE;
    }

    TimedState(float duration, int frame) {
        this.duration = duration;
        this.frame = frame;
    }

    /**
     * The state a map names, "active" or "inactive" in any case; a missing name gives ACTIVE.
     */
    public static TimedState fromName(String name) {
        return name == null ? ACTIVE : valueOf(name.toUpperCase());
    }

    public void update(SpriteComponent sprite, float timer) {
        sprite.setRegion(TextureCache.getIndexedRegion("gfx/sprites.pack", "pikes", frame));
    }
}
