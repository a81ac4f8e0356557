/*
 * Resizes the renlano icon each frame from its distance to the scrolling camera's centre, using
 * the episode icons' curve but one setSize call for both sides.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.SizeComponent;
import com.renlano.core.ComponentMappers;

final class RenlanoIconScaler extends EntityScriptAdapter {
    private MenuScreen screen;

    RenlanoIconScaler(MenuScreen menuScr) {
        screen = menuScr;
    }
    
    @Override
    public final void update(Entity e, float deltaTime) {
            SizeComponent size = ComponentMappers.sizeMapper.get(e);
            
            PositionComponent pos = ComponentMappers.bodyMapper.get(e);
                
            float scaleBox = 1.3f;                    
            float delta = Math.abs(pos.getX() -
                    screen.camera.position.x) * 0.7f / screen.camera.viewportWidth;
            // Example: at the camera centre delta is 0, giving scale 1.2 - ln(1.3) ≈ 0.94; a full
            // viewport width away gives about 0.51.
            float scale = 1.2f - (float) Math.log(delta + scaleBox);
            size.setSize(scale);
    }
}
