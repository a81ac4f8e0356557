/*
 * Stores animation settings for an EntityUpdater to read: frames, loop range, looping flag and
 * current frame index. Each play call lets the updater run exactly once. The next update runs it
 * and then disarms, so later updates do nothing until play is called again. Setters return the
 * component so calls can be chained.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.ashley.core.Entity;

public class AnimationComponent implements Component {
    /**
     * frameIndex starts at -1, which is the same value play resets it to.
     */
    private int loopStart, loopEnd, frameIndex = -1;
    private boolean looping = true;
    private int[] frames;
    private EntityUpdater updater;
    private boolean running;

    public final AnimationComponent setFrameIndex(int frame) {
        this.frameIndex = frame;
        return this;
    }

    public final AnimationComponent setLoop(int loopStart, int loopEnd) {
        this.loopStart = loopStart;
        this.loopEnd = loopEnd;
        return this;
    }

    public final AnimationComponent setUpdater(EntityUpdater updater) {
        this.updater = updater;
        return this;
    }

    /**
     * Takes the looping flag, resets frameIndex to -1 and arms exactly one updater call.
     */
    public final AnimationComponent play(boolean canLoop) {
        this.running = true;
        this.looping = canLoop;
        this.frameIndex = -1;
        return this;
    }

    /**
     * The updater is called without a null check, so it must be set before the first update after
     * play.
     */
    public final void update(float deltaTime, Entity entity) {
        if (running) {
            updater.update(deltaTime, entity);
            running = false;
        }
    }

    public final void setFrames(int[] frames) {
        this.frames = frames;
    }

    public final boolean isLooping() {
        return looping;
    }

    public final int[] getFrames() {
        return frames;
    }

    public final int getLoopStart() {
        return loopStart;
    }

    public final int getLoopEnd() {
        return loopEnd;
    }

    public final int getFrameIndex() {
        return this.frameIndex;
    }
}
