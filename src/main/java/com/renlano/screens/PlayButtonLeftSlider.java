/*
 * Eases the left scroll button off screen while the camera sits at its left limit and back in
 * otherwise, keeping it pinned to the HUD's bottom row.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.PositionComponent;
import com.renlano.core.ComponentMappers;

final class PlayButtonLeftSlider extends EntityScriptAdapter {
    private float targetX;
    private MenuScreen screen;

    PlayButtonLeftSlider(MenuScreen menuScr) {
        screen = menuScr;
    }

    @Override
    public final void start(Entity e) {
    }

    @Override
    public final void update(Entity e, float deltaTime) {
        // At or below centerX the target is x -48, otherwise 48.
        if (screen.camera.position.x <= screen.layout.centerX) {
            targetX = -48;
        } else {
            targetX = 48;    
        }

        PositionComponent state = ComponentMappers.bodyMapper.get(e);
        // Each frame closes deltaTime times 10 of the remaining gap, about a sixth at 60 frames
        // per second; y is reset to 48 above the HUD bottom every frame so it follows resize.
        state.setX(state.getX() + (targetX - state.getX()) * deltaTime * 10)
             .setY(-screen.hudCamera.viewportHeight + 48);
    }
}
