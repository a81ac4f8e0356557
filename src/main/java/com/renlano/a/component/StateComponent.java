/*
 * Advances through a chain of TimedState values, starting at ACTIVE. advance adds time and, once
 * the timer exceeds the state's duration, moves to that state's next.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

public class StateComponent implements Component {
    private TimedState state = TimedState.ACTIVE;
    private float timer = 0.f;

    public final TimedState getState() {
        return state;
    }

    public final void setState(TimedState state) {
        this.state = state;
    }

    public final void setTimer(float time) {
        this.timer = time;
    }

    public final float getTimer() {
        return timer;
    }

    public final void advance(float deltaTime) {
        timer += deltaTime;
        if (timer > state.duration) {
            // Overshoot carries over: with duration 2, a timer of 2.2 leaves 0.2 in the next
            // state. There is at most one step per call.
            timer -= state.duration;
            state = state.next;
        }
    }
}
