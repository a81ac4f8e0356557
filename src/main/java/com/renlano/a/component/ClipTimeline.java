package com.renlano.a.component;

import com.renlano.core.TextureCache;

/**
 * A switch door: a restart starts it opening or closing, and after a short clip it rests opened or
 * closed. Only OPENED lets anyone through.
 */
public enum ClipTimeline {
    OPENED(0f, 4, 0),
    CLOSED(0f, 0, 0),
    OPENING(0.5f, 0, 1),
    CLOSING(0.5f, 4, -1);

    public ClipTimeline next;
    private final float duration;
    private final int firstFrame, step;

    static {
        CLOSED.next = OPENING;
        OPENING.next = OPENED;
        OPENED.next = CLOSING;
        CLOSING.next = CLOSED;
    }

    ClipTimeline(float duration, int firstFrame, int step) {
        this.duration = duration;
        this.firstFrame = firstFrame;
        this.step = step;
    }

    /**
     * A resting state is never done.
     */
    public boolean isDone(float elapsed) {
        return duration > 0 && elapsed >= duration;
    }

    /**
     * Shows frame 0 (closed) to 4 (opened) of the door, moving through them while the clip plays.
     */
    public void apply(CycleTimerComponent timer, SpriteComponent sprite) {
        int frame = duration > 0 ? firstFrame + step * Math.min(4, (int) (timer.elapsed / duration * 5)) : firstFrame;
        sprite.setRegion(TextureCache.getIndexedRegion("gfx/sprites.pack", "switchdoor", frame));
    }
}
