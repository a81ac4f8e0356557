/*
 * Per-frame script for the restart button on the gameplay screen. Each update lowers the entity's
 * float value and places the button against the right edge of camera2's viewport, or off screen
 * while the screen is sliding.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.FloatComponent;
import com.renlano.core.ComponentMappers;

/**
 * restart button update handler
 *
 */
final class ButtonSlideBehavior extends EntityScriptAdapter {
    
    /**
     * screen
     */
    private GameplayScreen screen;

    /**
     * new restart button update handler
     * 
     * @param screen to set
     */
    ButtonSlideBehavior(final GameplayScreen screen) {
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
     * update button's location
     * 
     * {@inheritDoc}
     */
    @Override
    public final void update(final Entity entity, final float deltaTime) {
        FloatComponent float1 = ComponentMappers.floatMapper
                .get(entity);
        // The value falls by 100 per second of delta, e.g. by 50 for a delta of 0.5; nothing here
        // clamps it.
        float1.setValue(float1.getValue() - deltaTime
                * 100f);
        if (screen.state == GameState.SLIDING) {
            ComponentMappers.bodyMapper.get(entity)
                    .setX(screen.camera2.viewportWidth + 100.0f);
        } else {
            // viewportWidth - 24 matches the x that showRestartButton gives the button when it is
            // created.
            ComponentMappers.bodyMapper.get(entity)
                    .setX(screen.camera2.viewportWidth - 24.0f);
        }
    }

}
