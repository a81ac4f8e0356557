/*
 * Holds a level grid as an Ashley component. The entities array holds one entity per cell,
 * cellFlags holds a set of CellType flags per cell, and entitiesByCell holds lists of entities
 * grouped by the count their ObjectComponent reports. resize allocates both grids and must run
 * before any cell lookup; the constructor calls it with 64 by 64. Cell queries read the cell
 * entity's ObjectComponent through ComponentMappers.objectMapper to get its type and level.
 * isPassable combines that type with the BLOCK flag, while getEntities and cycleEntityAt use the
 * cell's level as the key into entitiesByCell.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.ashley.core.Entity;
import com.renlano.core.ComponentMappers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class TileMap implements Component {

    public int width;
    public int height;
    public int viewX;
    public int viewY;
    public int diamondCount = 0;
    public int coinCount = 0;
    public int proposedTime = 0;
    /**
     * Indexed [x][y] like cellFlags; getEntityAt reads it without bounds checks.
     */
    public Entity[][] entities;
    /**
     * Indexed [x][y]; resize creates one CellType set for each cell.
     */
    public Set[][] cellFlags;
    /**
     * The key is the level that getCellLevel returns for a cell.
     */
    public HashMap<Integer, LinkedList<Entity>> entitiesByCell;
    private UUID uuid;
    private Integer layer;
    private String name;

    public TileMap() {
        entitiesByCell = new HashMap<>();
        resize(64, 64);
    }

    public final String getName() {
        return name;
    }

    public final void setLayer(Integer layer) {
        this.layer = layer;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    // Switch doors are passable only while opened; plain doors and blocked cells never are.
    public final boolean isPassable(int x, int y) {
        // Coordinates outside width by height are never passable, so neighbours of edge cells can
        // be probed.
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return false;
        }
        if (getCellType(x, y) == ObjectType.SWITCHDOOR) {
            // A switch door cell's entity must carry the cycleTimerMapper component, because the cast
            // has no null check.
            return ((CycleTimerComponent) ComponentMappers.cycleTimerMapper.get(getEntityAt(x, y))).getTimeline() == ClipTimeline.OPENED;
        }
        // An empty cell has a null type, so it passes unless it is flagged BLOCK; a cell holding a
        // DOOR is blocked even when it has no flags.
        return !this.cellFlags[x][y].contains(CellType.BLOCK) && getCellType(x, y) != ObjectType.DOOR;
    }

    public final ObjectType getCellType(int x, int y) {
        ObjectComponent tile = getCellTile(x, y);
        return tile == null ? null : tile.getType();
    }

    public final UUID getUuid() {
        return uuid;
    }

    /**
     * Null when the cell is empty or its entity lacks the objectMapper component.
     */
    public final ObjectComponent getCellTile(int x, int y) {
        return entities[x][y] != null && ComponentMappers.objectMapper.get(entities[x][y]) != null ? (ObjectComponent) ComponentMappers.objectMapper.get(entities[x][y]) : null;
    }

    public final Integer getLayer() {
        return layer;
    }

    public final Entity getEntityAt(int cx, int cy) {
        return entities[cx][cy];
    }

    public final Integer getCellLevel(int cx, int cy) {
        // Returns the ObjectComponent count as the cell's level, or null for an empty cell;
        // callers then use that null as the key into entitiesByCell.
        return entities[cx][cy] != null && ComponentMappers.objectMapper.get(entities[cx][cy]) != null ? ((ObjectComponent) ComponentMappers.objectMapper.get(entities[cx][cy])).getCount() : null;
    }

    public final void resize(int width, int height) {
        this.width = width;
        this.height = height;
        // The arrays are reallocated only when they are too small in either dimension, and
        // reallocation discards all placed entities and flags; shrinking keeps the old arrays and
        // only narrows width and height. Example: after the constructor's 64 by 64, resize(32, 80)
        // reallocates because 64 < 80, while resize(32, 32) keeps the 64 by 64 arrays.
        if (this.cellFlags == null || this.cellFlags.length < width || this.cellFlags[0].length < height) {
            this.cellFlags = new HashSet[width][height];
            this.entities = new Entity[width][height];
            for (int x = 0; x < width; ++x) {
                for (int y = 0; y < height; ++y) {
                    this.cellFlags[x][y] = new HashSet<CellType>();
                }
            }
        }
    }

    public final List getEntities(int cx, int cy) {
        // All cells with the same level share this list; the result is null when no list is stored
        // for that level.
        return (List) entitiesByCell.get(getCellLevel(cx, cy));
    }

    // Returns the entity following the cell's entity in its level list, wrapping around to the first one.
    public final Entity cycleEntityAt(int cx, int cy) {
        // Example: with the level list [A, B, C], a cell holding B yields C and a cell holding C
        // yields A; if the cell's entity is not in the list, the first entry is returned.
        Entity e = entities[cx][cy];
        for (Iterator i = ((LinkedList) entitiesByCell.get(getCellLevel(cx, cy))).iterator(); i.hasNext(); ) {
            if (e == i.next()) {
                if (i.hasNext()) {
                    return (Entity) i.next();
                }
                break;
            }
        }
        return (Entity) ((LinkedList) entitiesByCell.get(getCellLevel(cx, cy))).getFirst();
    }
}
