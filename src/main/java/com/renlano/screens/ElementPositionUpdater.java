/*
 * Per-frame script for the marker over the selected map cell. While a cell is selected, it centres
 * the marker on that cell with a one-tile offset and the "element" icon; otherwise it clears the
 * sprite's region.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.core.TextureCache;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.atlas.MapCell;

final class ElementPositionUpdater extends EntityScriptAdapter {
    private GameplayScreen2 screen;

    ElementPositionUpdater(final GameplayScreen2 screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void start(final Entity entity) {
    }

    @Override
    public final void update(final Entity entity, final float delta) {
        final MapCell cell = this.screen.level.getSelectedCell();
        if (cell != null) {
            // For cell (3, 2) with 32-unit tiles, the centre is x 112, y 80; tileWidth serves for
            // both axes.
            ComponentMappers.bodyMapper.get(entity).setX((cell.x + 0.5f) * this.screen.level.items.tileWidth).setY((cell.y + 0.5f) * this.screen.level.items.tileWidth);
            ComponentMappers.offsetMapper.get(entity).setOffset(this.screen.level.items.tileWidth, this.screen.level.items.tileWidth);
            ComponentMappers.spriteMapper.get(entity).setRegion(TextureCache.getRegion("icons.atlas", "element"));
        }
        else {
            // A null region is how the marker is cleared when nothing is selected.
            ComponentMappers.spriteMapper.get(entity).setRegion(null);
        }
    }
}
