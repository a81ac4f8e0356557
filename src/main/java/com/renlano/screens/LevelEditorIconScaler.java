/*
 * Resizes the level_editor icon each frame with the same distance curve as the episode icons, so
 * it shrinks in step with them as the row scrolls.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.SizeComponent;
import com.renlano.core.ComponentMappers;

final class LevelEditorIconScaler extends EntityScriptAdapter {
    private MenuScreen screen;

    LevelEditorIconScaler(MenuScreen menuScr) {
        screen = menuScr;
    }
    
    @Override
    public final void update(Entity e, float deltaTime) {
        SizeComponent size = ComponentMappers.sizeMapper.get(e);
        
        PositionComponent pos = ComponentMappers.bodyMapper.get(e);
            
        float scaleBox = 1.3f;                    
        float delta = Math.abs(pos.getX() -
                screen.camera.position.x) * 0.7f / screen.camera.viewportWidth;
        // Example: half a viewport width from the centre gives delta 0.35 and scale 1.2 - ln(1.65)
        // ≈ 0.70; at the centre it is about 0.94.
        float scale = 1.2f - (float) Math.log(delta + scaleBox);
        size.setWidth(scale).setHeight(scale);
    }
}
