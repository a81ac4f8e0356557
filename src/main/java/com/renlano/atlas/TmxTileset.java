/*
 * Holds a parsed tileset: tile size, spacing, texture, image path and the tiles keyed by id, all
 * filled in by TmxLoader.
 */
package com.renlano.atlas;

import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.Map;

public final class TmxTileset {
    public int tileWidth, tileHeight;
    public int spacing;
    public Texture texture;
    public String imageSource;

    public Map<Integer, TmxTile> tiles = new HashMap<>();

    public TmxTileset(TmxLoader tmxLoader) {
    }
}
