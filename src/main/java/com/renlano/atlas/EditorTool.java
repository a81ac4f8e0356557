package com.renlano.atlas;

/**
 * The map editor's tools, as TileActionHandler keeps them.
 */
public final class EditorTool {
    /** Draws and removes walls. */
    public static final int WALL = 0;
    /** Digs a tunnel maze from the tapped cell. */
    public static final int GENERATE = 1;
    /** Places the item chosen in the item grid. */
    public static final int PLACE_ITEM = 2;
    /** Selects an item to change its settings. */
    public static final int SELECT = 3;
    /** Moves the board. */
    public static final int PAN = 4;
    public static final int ERASE = 5;

    private EditorTool() {
    }
}
