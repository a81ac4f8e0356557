/*
 * Creates trap entities for items-layer objects whose tile type is "trap", centring each on its
 * tile at z -10 with tile-sized bounds. The class property picks the setup: an arrow spawner keeps
 * the object's texture and the tile's direction, and pikes get no region but a timing and a state
 * from the object. Any other class gets only position and size. The shared builder is set up and
 * built here, then the entity is added through LevelLoader's engine.
 */
package com.renlano.systems;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.TextureMapObject;
import com.renlano.core.EntityBuilder;
import com.renlano.core.MapObjectListener;

final class TrapSpawner implements MapObjectListener
{
    private LevelLoader level;
    private EntityBuilder factory;

    TrapSpawner(LevelLoader level, EntityBuilder factory)
    {
        this.level = level;
        this.factory = factory;
    }

    @Override
    public final void onMapObject(TextureMapObject obj, String clazz, Integer id, MapProperties mapObjProps, MapProperties tileProps)
    {
        factory.setPosition(obj.getX() + level.level.viewX / 2,
                            obj.getY() + level.level.viewY / 2, -10)
                
                .setSize(level.level.viewX, level.level.viewY);
        
        if ("arrowspawner".equals(clazz))
        {
            factory.setRegion(obj.getTextureRegion())
                    .setDirection((String) tileProps.get("direction"));
        }
        else if ("pikes".equals(clazz))
        {
            // A missing time property gives "0", which parses to 0.
            float time = Float.parseFloat((String) mapObjProps.get("time", "0", String.class));
            factory.setRegion((TextureRegion) null)
                    .setPikeState(time, (String) mapObjProps.get("state"));
        }
        level.engine.addEntity(factory.build());
    }
    
}
