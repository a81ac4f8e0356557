/*
 * Each frame centres the treasure entity on the camera at z -100 and sets its offset to a square
 * 87% of the viewport's shorter side, so it tracks resizes.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.core.ComponentMappers;

final class TreasureSpinner extends EntityScriptAdapter {
    private TreasureScreen screen;

    TreasureSpinner(TreasureScreen treasureScreen) {
        screen = treasureScreen;
    }

    @Override
    public final void update(Entity e, float deltaTime) {
        // Example: an 800 by 450 viewport gives 391.5.
        float size = 0.87f * Math.min(screen.camera.viewportHeight, screen.camera.viewportWidth);

        ComponentMappers.bodyMapper.get(e)
            .setZ(-100)
            .setX(screen.camera.position.x)
            .setY(screen.camera.position.y);
        ComponentMappers.offsetMapper.get(e).setOffset(size, size);
    }
    
    
}
