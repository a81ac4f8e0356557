package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

import java.util.Map;

public class RenderHostComponent implements Component {

    private MapLoader renderer;

    /**
     * setRenderer must run first, because render and setMaps both call the renderer.
     */
    public final void render() {
        renderer.unload();
    }

    public final void setRenderer(MapLoader renderer) {
        this.renderer = renderer;
    }

    public final void setMaps(Map tiles, Map actors, Map lighting, Map loot) {
        renderer.load(tiles, actors, lighting, loot);
    }
}
