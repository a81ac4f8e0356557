/*
 * Resizes the online_levels icon each frame from its distance to the scrolling camera's centre,
 * with the same curve as the episode and editor icons.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.SizeComponent;
import com.renlano.core.ComponentMappers;

final class OnlineIconScaler extends EntityScriptAdapter {
    private MenuScreen screen;

    OnlineIconScaler(MenuScreen menuScr) {
        screen = menuScr;
    }
    
    @Override
    public final void update(Entity e, float deltaTime) {
        SizeComponent size = ComponentMappers.sizeMapper.get(e);
        
        PositionComponent pos = ComponentMappers.bodyMapper.get(e);
            
        float scaleBox = 1.3f;                    
        // Example: 400 units from the centre in an 800-wide viewport gives delta 0.35 and scale
        // 1.2 - ln(1.65) ≈ 0.70.
        float delta = Math.abs(pos.getX() -
                screen.camera.position.x) * 0.7f / screen.camera.viewportWidth;
        float scale = 1.2f - (float) Math.log(delta + scaleBox);
        size.setWidth(scale).setHeight(scale);
    }
}
