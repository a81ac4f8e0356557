/*
 * Holds the fixed Tileset list; TmxMap.load picks the entry whose tsx file matches a map's tileset
 * source.
 */
package com.renlano.atlas;

import com.renlano.level.LevelAztec;
import com.renlano.level.LevelCastle;
import com.renlano.level.LevelCave;
import com.renlano.level.Tileset;

public final class TileTypes {
    public static Tileset[] tileTypes;

    static {
        TileTypes.tileTypes = new Tileset[] { new LevelAztec(), new LevelCastle(), new LevelCave() };
    }
}
