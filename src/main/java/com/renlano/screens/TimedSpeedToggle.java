package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.core.ComponentMappers;

/**
 * periodically repositions the entity depending on the platform state
 *
 */
final class TimedSpeedToggle extends EntityScriptAdapter {
    
    /**
     * screen
     */
    private MenuScreen screen;

    /**
     * timer
     */
    private float timer = 15.0f;

    /**
     * new timed toggle
     * 
     * @param screen to set
     */
    TimedSpeedToggle(final MenuScreen screen) {
        this.screen = screen;
    }

    /**
     * nothing to set up
     * 
     * {@inheritDoc}
     */
    @Override
    public final void start(final Entity entity) {
    }

    /**
     * toggle visibility
     * 
     * {@inheritDoc}
     */
    @Override
    public final void update(final Entity entity, final float delta) {
        // The timer starts at 15, so the first update with a positive delta already passes the
        // check. After that the platform is polled once every 15 delta units.
        timer += delta;
        if (timer > 15.0f) {
            if (screen.game.platform.isActionReady()) {
                ComponentMappers.bodyMapper.get(entity).setY(-48.0f);
            } else {
                ComponentMappers.bodyMapper.get(entity).setY(100.0f);
            }
            // The timer is reset only after a check, so the position holds between polls.
            timer = 0.0f;
        }
    }

}
