/*
 * Script that, while running, adds each time step to an elapsed counter and passes the total to
 * onTick. start switches it on; pause and resume keep the count.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Entity;

public abstract class TimedAction implements EntityScript{
    private float elapsed = 0.f;
    private float duration;
    private boolean running = false;

    public TimedAction(float duration) {
        // elapsed begins at duration rather than zero, and setRunning resets it there. With
        // duration 3, the first tick after start passes 3.5 for a 0.5 step.
        elapsed = this.duration = duration;
    }

    public final void pause()
    {
        running = false;
    }

    public abstract void onTick(float elapsed, Entity entity);

    @Override
    public void start(Entity entity) {
        this.setRunning(true);
    }

    @Override
    public final void update(Entity entity, float deltaTime) {
        if (running) {
            elapsed += deltaTime;
            onTick(elapsed, entity);
        }
    }
    public final void setRunning(boolean running)
    {
        elapsed = duration;
        this.running = running;
    }
    public final void resume()
    {
        running = true;
    }
}
