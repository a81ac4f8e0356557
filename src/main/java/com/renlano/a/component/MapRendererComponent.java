/*
 * Holds a libGDX TiledMapRenderer for its entity. It is null until setMapRenderer is called, which
 * returns the component for chaining.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.gdx.maps.tiled.TiledMapRenderer;

public class MapRendererComponent implements Component {
    private TiledMapRenderer mapRenderer;

    public final TiledMapRenderer getMapRenderer() {
        return mapRenderer;
    }

    public final MapRendererComponent setMapRenderer(TiledMapRenderer mr) {
        this.mapRenderer = mr;
        return this;
    }
}
