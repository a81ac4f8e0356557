/*
 * Steps through a chain of SwitchState values. update adds time and, once the current state
 * reports done, switches to its next with elapsed reset to zero, dropping any overshoot. restart
 * skips ahead at once.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

public class TimerComponent implements Component {
    private SwitchState timeline;
    float elapsed = 0;

    public final void restart() {
        setTimeline(timeline.next);
    }

    public final SwitchState getTimeline() {
        return timeline;
    }

    public final void setTimeline(SwitchState timeline) {
        this.elapsed = 0;
        this.timeline = timeline;
    }

    public final void update(float deltaTime) {
        elapsed += deltaTime;

        if (timeline.isDone(elapsed)) {
            setTimeline(this.timeline.next);
        }
    }
}
