/*
 * Represents one grid square of a TmxMap: its solidity, the placed item id with that item's string
 * properties, and two engine entities, one showing the item sprite and one showing the computed
 * tile. The constructor registers both entities with the engine, and they stay there until
 * TmxMap.resize strips and removes them.
 */
package com.renlano.atlas;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.SpriteComponent;
import com.renlano.level.Tileset;

import java.util.HashMap;

public final class MapCell {
    public int tileIndex;
    final TmxMap map;
    HashMap<String, String> properties;
    public int x;
    public int y;
    public boolean solid;
    /**
     * The value -1 means no item; TmxMap.writeTmx saves itemId + 1 as the gid, so -1 writes no
     * object.
     */
    public int itemId;
    Engine engine;
    Entity entity;
    Entity overlayEntity;

    public MapCell(final TmxMap map, final Engine engine, final int x, final int y) {
        this.map = map;
        this.properties = new HashMap<>();
        this.x = x;
        this.y = y;
        // New cells start solid, so a freshly built grid is all wall until cells are toggled or
        // carved.
        this.solid = true;
        this.itemId = -1;
        this.engine = engine;
        // Both entities are centred in the cell, so with tile width 16, cell x = 2 sits at (2 +
        // 0.5) * 16 = 40. The item entity is at depth -1 and the tile entity at 0.
        this.entity = TmxMap.entityFactory.setSize(map.items.tileWidth, map.items.tileHeight).clearRegion().setTimedFrames(new CellRefreshListener(this, map, engine, x, y), new int[0]).setPosition((x + 0.5f) * map.items.tileWidth, (y + 0.5f) * map.items.tileHeight, -1.0f).build();
        this.overlayEntity = TmxMap.entityFactory.setSize(map.items.tileWidth, map.items.tileHeight).setLoop().clearRegion().setPosition((x + 0.5f) * map.items.tileWidth, (y + 0.5f) * map.items.tileHeight, 0.0f).build();
        engine.addEntity(this.overlayEntity);
        engine.addEntity(this.entity);
    }

    public final String getProperty(final String s, final String value) {
        String s2;
        if (this.properties.containsKey(s)) {
            s2 = this.properties.get(s);
        }
        else {
            s2 = value;
        }
        return s2;
    }

    public final void clearItem() {
        // Drops the map's selection if it points here, so the selection does not keep an emptied
        // cell.
        if (this.map.selectedCell == this) {
            this.map.selectedCell = null;
        }
        this.itemId = -1;
        this.properties.clear();
        ((SpriteComponent)ComponentMappers.spriteMapper.get(this.entity)).setRegion(null);
    }

    public final void removeProperty(final String s) {
        this.properties.remove(s);
    }

    public final void setProperty(final String s, final String s2) {
        this.properties.put(s, s2);
    }

    public final void refresh(final Tileset tileset) {
        // The neighbour-based index comes first and an exit item then overrides it; a null lookup,
        // as for no item, keeps the computed index.
        this.tileIndex = this.map.computeTileIndex(tileset, this.x, this.y);
        final TmxTile tmxTile = this.map.items.tiles.get(this.itemId);
        if (tmxTile != null && "exit".equals(tmxTile.properties.get("class"))) {
            this.tileIndex = tileset.getExitTile();
        }
        ((SpriteComponent)ComponentMappers.spriteMapper.get(this.overlayEntity)).setRegion(tileset.getTmxTileset().tiles.get(this.tileIndex).region);
    }
}
