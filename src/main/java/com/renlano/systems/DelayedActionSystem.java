/*
 * Runs actions once the time since the last reset reaches each action's delay. actions keeps every
 * scheduled action sorted by delay, pending holds those not yet run, and update runs due actions
 * from the front of pending. reset rewinds the clock, runs each callback, and queues every action
 * again.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.EntitySystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class DelayedActionSystem extends EntitySystem {

    private List actions;
    private LinkedList pending;
    private float time;

    public DelayedActionSystem() {
        this.actions = new ArrayList();
        this.pending = new LinkedList();
        this.time = 0.0f;
    }

    public final void reset() {
        this.time = 0.0f;
        this.pending.clear();
        for (final ScheduledAction scheduledAction : (List<ScheduledAction>) this.actions) {
            if (scheduledAction.callback != null) {
                scheduledAction.callback.run();
            }
        }
        this.pending.addAll(this.actions);
        Collections.sort(this.pending);
    }

    public final void schedule(final float delay, final Runnable action,
                               Runnable callback) {
        final ScheduledAction scheduledAction = new ScheduledAction(
                this, delay, action, callback);
        this.actions.add(scheduledAction);
        Collections.sort(this.actions);
        // An action whose delay has already passed stays in actions only; for example, at time 2.0
        // a delay of 1.5 first runs after the next reset.
        if (this.time < delay) {
            this.pending.add(scheduledAction);
            Collections.sort(this.pending);
        }
    }

    @Override
    public final void update(float deltaTime) {
        this.time += deltaTime;
        // Pending is sorted, so the loop stops at the first action that is not yet due; several
        // due actions can run in one update, earliest first.
        while (this.pending.size() > 0 &&
                ((ScheduledAction) this.pending.getFirst()).delay <=
                        this.time) {
            ((ScheduledAction) this.pending.getFirst())
                    .getAction().run();
            this.pending.removeFirst();
        }
    }
}
