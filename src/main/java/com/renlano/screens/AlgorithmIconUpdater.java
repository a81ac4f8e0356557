/*
 * Per-frame script for the algorithm icon in the editor panel. While "algorithm" is the selected
 * custom property, it shows the icon named by the selected cell's algorithm at x 70; otherwise it
 * parks the icon off-screen.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.core.TextureCache;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.SpriteComponent;

final class AlgorithmIconUpdater extends EntityScriptAdapter {
    private GameplayScreen2 screen;

    AlgorithmIconUpdater(final GameplayScreen2 screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void start(final Entity entity) {
    }

    @Override
    public final void update(final Entity entity, final float delta) {
        final SpriteComponent spriteComponent = ComponentMappers.spriteMapper.get(entity);
        // Comparing from the literal gives false, not an exception, if getSelectedCustom returns
        // null.
        if ("algorithm".equals(this.screen.level.getSelectedCustom())) {
            // A cell without the property falls back to "simple", the same starting value the
            // toggle uses.
            spriteComponent.setRegion(TextureCache.getRegion("icons.atlas", this.screen.level.getSelectedCell().getProperty("algorithm", "simple")));
            ComponentMappers.bodyMapper.get(entity).setX(70f);
        }
        else {
            // x -1000 moves the icon out of view instead of removing the entity.
            ComponentMappers.bodyMapper.get(entity).setX(-1000f);
        }
    }
}
