/*
 * Holds frames and a frame index for an EntityUpdater. update calls the updater on every call
 * while running, unlike AnimationComponent, which runs it once per play. The updater must be set
 * before running is switched on.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.ashley.core.Entity;

public class FrameAnimationComponent implements Component {
    private int[] frames;
    private int frameIndex;
    private EntityUpdater updater;
    private boolean running;

    public final void setFrames(int[] frames) {
        this.frames = frames;
    }

    public final int[] getFrames() {
        return frames;
    }

    public final int getFrameIndex() {
        return this.frameIndex;
    }

    public final void setFrameIndex(int frame) {
        this.frameIndex = frame;
    }

    public final void setUpdater(EntityUpdater updater) {
        this.updater = updater;
    }

    public final void update(float deltaTime, Entity entity) {
        if (running) {
            updater.update(deltaTime, entity);
        }
    }

    /**
     * Resets frameIndex to -1 both when starting and when stopping, so the updater sees -1 on its
     * first call after a start.
     */
    public final void setRunning(boolean running) {
        this.frameIndex = -1;
        this.running = running;
    }

    public final boolean isRunning()
    {
        return running;
    }
}
