/*
 * Per-update hook for a map cell's base entity: every update call applies the game's current tool
 * state at the cell's stored grid coordinates, using the engine it was built with and the cell's
 * map.
 */
package com.renlano.atlas;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityUpdater;

final class CellRefreshListener implements EntityUpdater {
    private MapCell cell;
    private Engine engine;
    private int x;
    private int y;

    CellRefreshListener(final MapCell cell, final TmxMap map, final Engine engine, final int x, final int y) {
        this.cell = cell;
        this.engine = engine;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void update(final float n, final Entity entity) {
        this.cell.map.game.toolState.applyAt(this.engine, this.x, this.y, this.cell.map);
    }
}
