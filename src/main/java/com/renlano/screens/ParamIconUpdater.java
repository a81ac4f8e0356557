/*
 * Per-frame script for the value row's right arrow. It requests frame 0 of the "right" icon while
 * id or time is the selected custom property, and a null region name otherwise.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.core.TextureCache;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.SpriteComponent;

final class ParamIconUpdater extends EntityScriptAdapter {
    private GameplayScreen2 screen;

    ParamIconUpdater(final GameplayScreen2 screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void start(final Entity entity) {
    }

    @Override
    public final void update(final Entity entity, final float delta) {
        final String selectedCustom = this.screen.level.getSelectedCustom();
        final SpriteComponent spriteComponent = ComponentMappers.spriteMapper.get(entity);
        String regionName = null;
        // Comparing from the literals keeps a null selection from throwing; it falls through to
        // the null name.
        if ("id".equals(selectedCustom) || "time".equals(selectedCustom)) {
            regionName = "right";
        }
        spriteComponent.setRegion(TextureCache.getIndexedRegion("icons.atlas", regionName, 0));
    }
}
