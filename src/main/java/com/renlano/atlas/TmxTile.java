/*
 * Holds one tile's id, its texture region and its string properties, all filled in by TmxLoader.
 */
package com.renlano.atlas;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

import java.util.HashMap;

public final class TmxTile {
    int id;
    public AtlasRegion region;
    public HashMap<String, String> properties;

    public TmxTile(TmxLoader tmxLoader) {
    }
}
