/*
 * Pairs an action and an optional reset callback with the delay at which DelayedActionSystem runs
 * it; entries sort by ascending delay, and equal delays compare as equal.
 */
package com.renlano.systems;

final class ScheduledAction implements Comparable {

    float delay;
    private Runnable action;
    Runnable callback;

    public ScheduledAction(final DelayedActionSystem system, final float delay,
                           final Runnable action, final Runnable callback) {
        this.delay = delay;
        this.action = action;
        this.callback = callback;
    }

    public final Runnable getAction() {
        return this.action;
    }

    public final int compareTo(final Object o) {
        final ScheduledAction scheduledAction = (ScheduledAction) o;
        return Float.compare(this.delay, scheduledAction.delay);
    }
}
