package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

/**
 * scroll the camera
 *
 */
final class ScrollCallback implements EntityUpdater {
    
    /**
     * screen
     */
    private MenuScreen screen;

    /*
     * new scroll callback
     * 
     * @param screen to set
     */
    ScrollCallback(final MenuScreen screen) {
        this.screen = screen;
    }

    /**
     * scroll viewport
     * 
     * @param delta to set
     * @param thisEntity to set
     */
    @Override
    public final void update(final float delta, final Entity thisEntity) {
        // Pans the camera left by 1000 units per unit of delta, e.g. 16 units for a delta of
        // 0.016; setCameraX receives the target x.
        screen.setCameraX(screen.camera.position.x - 1000.0f * delta);
    }
    
}
