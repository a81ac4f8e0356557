/*
 * Per-frame script for a toolbar tool button: it shows frame 1 of its icon while toolState reports
 * its tool type as active, and frame 0 otherwise.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.core.TextureCache;
import com.renlano.a.component.EntityScriptAdapter;

final class ToolIconUpdater extends EntityScriptAdapter {
    private GameplayScreen2 screen;
    private String iconName;
    /**
     * Tool type passed by createToolButton as one of the EditorTool constants and checked with
     * toolState.isType.
     */
    private int toolIndex;

    ToolIconUpdater(final GameplayScreen2 screen, final String iconName, final int toolIndex) {
        super();
        this.screen = screen;
        this.iconName = iconName;
        this.toolIndex = toolIndex;
    }

    @Override
    public final void start(final Entity entity) {
    }

    @Override
    public final void update(final Entity entity, final float delta) {
        ComponentMappers.spriteMapper.get(entity).setRegion(TextureCache.getIndexedRegion("icons.atlas", this.iconName, this.screen.toolState.isType(this.toolIndex) ? 1 : 0));
    }
}
