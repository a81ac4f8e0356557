/*
 * Action handler that centres its entity in the screen camera's viewport at z 1 and sizes its
 * offset to the whole viewport, reading the camera rather than the dispatch arguments.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.ActionHandler;
import com.renlano.core.ComponentMappers;

final class CenterViewportCallback implements ActionHandler {
    private BaseMenuScreen screen;

    CenterViewportCallback(BaseMenuScreen menuScr) {
        screen = menuScr;
    }
    
    @Override
    public final void handle(Entity e, Object ... args) {
        // Example: an 800 by 450 viewport puts the entity at (400, 225) with an offset of 800 by
        // 450.
        ComponentMappers.bodyMapper.get(e)
                .setX(screen.camera.viewportWidth / 2)
                .setY(screen.camera.viewportHeight / 2)
                .setZ(1);
        ComponentMappers.offsetMapper.get(e).setOffset(screen.camera.viewportWidth,
                screen.camera.viewportHeight);
    }
}
