/*
 * Tap action for one item-grid tile: it makes that tile's index the current tool, refreshes the
 * element preview and closes the grid, which restores map input.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class ItemSelectAction implements EntityUpdater {
    private ItemGridSystem grid;
    private Integer index;

    ItemSelectAction(final ItemGridSystem grid, final Integer index) {
        super();
        this.grid = grid;
        this.index = index;
    }

    @Override
    public final void update(final float delta, final Entity entity) {
        // The index is the tile's position in level.items.tiles, which refreshElementTexture reads
        // back.
        this.grid.screen.toolState.setTool(this.index);
        this.grid.screen.refreshElementTexture();
        this.grid.screen.gridSystem.deactivate();
    }
}
