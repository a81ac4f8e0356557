/*
 * Eases the right scroll button past the HUD's right edge while the camera sits at its right limit
 * and back in otherwise, keeping it on the HUD's bottom row.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.PositionComponent;
import com.renlano.core.ComponentMappers;

final class PlayButtonRightSlider extends EntityScriptAdapter {
    private float targetX;
    private MenuScreen screen;

    PlayButtonRightSlider(MenuScreen menuScr) {
        screen = menuScr;
    }

    @Override
    public final void start(Entity e) {}

    @Override
    public final void update(Entity e, float deltaTime) {
        // On an 800-wide HUD the target is x 848 at or past overflow, otherwise 752.
        if (screen.camera.position.x >= screen.layout.overflow) {
            targetX = screen.hudCamera.viewportWidth + 48;
        } else {
            targetX = screen.hudCamera.viewportWidth - 48;
        }

        PositionComponent state = ComponentMappers.bodyMapper.get(e);
        // Moves deltaTime times 10 of the remaining gap each frame, and resets y every frame so
        // the button follows resize.
        state.setX(state.getX() + (targetX - state.getX()) * deltaTime * 10).setY(
                         -screen.hudCamera.viewportHeight + 48);
    }
}
