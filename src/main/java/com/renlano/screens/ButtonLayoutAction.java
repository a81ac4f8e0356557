/*
 * Keeps the list screen's back button at a fixed spot near the top-left corner. Each dispatch
 * places it 48 units in from the left and 48 units below the camera's viewport height.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.ActionHandler;
import com.renlano.core.ComponentMappers;

/**
 * set back button placement
 * 
 * 
 */
final class ButtonLayoutAction implements ActionHandler {

    /**
     * parent screen
     */
    private MapListScreen screen;

    /**
     * new button layout updater
     * 
     * @param screen to set
     */
    ButtonLayoutAction(final MapListScreen screen) {
        this.screen = screen;
    }

    /**
     * recalculate positions
     * 
     * {@inheritDoc}
     */
    @Override
    public final void handle(final Entity thisEntity, final Object... params) {
        // The params are not read. With a viewport height of 480 the button lands at (48, 432) at
        // depth -105.
        ComponentMappers.bodyMapper
                .get(thisEntity)
                .setPosition(
                        48.0f,
                        screen.camera.viewportHeight
                                - 48.0f,
                        -105.0f);
    }

}
