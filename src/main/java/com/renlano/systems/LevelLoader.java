/*
 * Loads a Tiled map into the shared TileMap and the engine. loadMap copies map properties into the
 * TileMap and the save data, clears cell flags and entity slots, passes each object on the items
 * layer to the spawner registered under its tile's type, and marks cells from the wall properties
 * of tile layers. It then points the map renderer entity at the new map. addedToEngine must run
 * first, because the spawners and the renderer step use the engine field.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntitySystem;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.TextureMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTile;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileSet;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.renlano.core.ComponentMappers;
import com.renlano.core.Families;
import com.renlano.core.MapObjectListener;
import com.renlano.newjadv.MainGame;
import com.renlano.newjadv.PlayerData;
import com.renlano.a.component.CellType;
import com.renlano.a.component.JackAnimator;
import com.renlano.a.component.MapRendererComponent;
import com.renlano.a.component.OffsetComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.TileMap;
import com.renlano.core.EntityBuilder;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;

public final class LevelLoader extends EntitySystem
{
    private final MainGame session;
    
    Entity playerEntity;
    /**
     * Set by addedToEngine; spawners such as TrapSpawner add their entities through it.
     */
    Engine engine;

    private TmxMapLoader mapLoader = new TmxMapLoader(new InternalFileResolver(this));
    /**
     * One TileMap instance is reused across loads and is also attached to a newly created map
     * renderer entity; spawners read its tile sizes.
     */
    TileMap level = new TileMap();
    /**
     * Maps a tile's type property to the MapObjectListener that builds its entity; objects whose
     * type has no entry are skipped.
     */
    private Map spawners = new HashMap();
    
    public LevelLoader(final JackAnimator animator, final MainGame session)
    {
        this.session = session;
        // The trap, patrol and player spawners share this one builder.
        final EntityBuilder factory = EntityBuilder.create();

        spawners.put("trap", new TrapSpawner(this, factory));
        spawners.put("item", new MapObjectSpawner(this));
        spawners.put("enemy", new PatrolSpawner(this, factory));
        spawners.put("player", new PlayerSpawner(this, animator, factory));
    }
    
    public final void loadLevel(final PlayerData save)
    {
        loadMap(save, save.getMapName());
    }
    
    public final void loadMap(final PlayerData save, final String mapName)
    {
        TiledMap tiledMap = mapLoader.load(mapName);
        
        // Every tileset is checked, so on a map with several known tilesets the last match in
        // iteration order decides the music.
        for (TiledMapTileSet item : tiledMap.getTileSets())
        {
            String tilesetName = item.getName();
            if ("level_castle".equals(tilesetName))
            {
                session.switchMusic("episode01");
            }
            else if ("level_cave".equals(tilesetName))
            {
                session.switchMusic("episode02");
            }
            else if ("level_aztec".equals(tilesetName))
            {
                session.switchMusic("episode03");
            }
        }

        // Missing or malformed uuid, version and name properties fall back to null, 0 and
        // "unknown"; each catch covers both an absent property and a parse failure.
        try
        {
            level.setUuid(UUID.fromString(tiledMap.getProperties().get("uuid").toString()));
        }
        catch(Exception ignored)
        {
            level.setUuid(null);
        }
        try
        {
            level.setLayer(Integer.parseInt(tiledMap.getProperties().get("version").toString()));
        }
        catch(Exception ignored)
        {
            level.setLayer(0);
        }
        try
        {
            save.setCustomName(tiledMap.getProperties().get("name").toString());
        }
        catch(Exception ignored)
        {
            save.setCustomName("unknown");
        }
        level.setName(tiledMap.getProperties().get("background") == null ? "empty.png" : tiledMap.getProperties().get("background").toString());
        // An absent proposedTime gives 0; a present value is parsed with no catch around it.
        String proposedTime = tiledMap.getProperties().get("proposedTime", String.class);
        level.proposedTime = proposedTime == null ? 0 : Integer.parseInt(proposedTime);
        level.diamondCount = 0;
        level.coinCount = 0;
        // Width and height are counts of tiles; the casts expect the Integer values TmxMapLoader
        // stores for these properties.
        level.resize((int) tiledMap.getProperties().get("width"), (int) tiledMap.getProperties().get("height"));
        // viewX and viewY hold the tile size in pixels and serve as the cell size for all
        // position-to-tile conversions.
        level.viewX = (int) tiledMap.getProperties().get("tilewidth");
        level.viewY = (int) tiledMap.getProperties().get("tileheight");

        // Flags and entity slots for the new size are cleared before any layer adds to them, so
        // nothing carries over from the previous map.
        for (int x = 0; x < level.width; x++)
        {
            for (int y = 0; y < level.height; y++)
            {
                level.cellFlags[x][y].clear();
                level.entities[x][y] = null;
            }
        }
        for (LinkedList list : level.entitiesByCell.values())
        {
            list.clear();
        }

        for (MapLayer layer : tiledMap.getLayers())
        {
            // The layer name is matched case-insensitively; other object layers are ignored, and
            // only tile layers reach the wall branch.
            if ("items".equals(layer.getName().toLowerCase()))
            {
                for (MapObject mapObject : layer.getObjects())
                {
                    // The object's gid selects its tile, and that tile's type, class and id
                    // properties decide which spawner runs and what it builds.
                    TiledMapTile mapTile = tiledMap.getTileSets().getTile((int) mapObject.getProperties().get("gid"));

                    MapObjectListener spawner = (MapObjectListener) spawners.get(mapTile.getProperties().get("type"));
                    if (spawner != null)
                    {
                        // The id is taken from the tile first and from the object otherwise; an
                        // absent or unparsable id becomes 0.
                        int id = 0;
                        try
                        {
                            Object o = mapTile.getProperties().get("id");
                            if(o == null)
                            {
                                o = mapObject.getProperties().get("id");
                            }
                            id = o == null ? 0 : Integer.parseInt(o.toString());
                        }
                        catch(Exception e)
                        {
                            id = 0;
                        }
                        String clazz = (String) mapTile.getProperties().get("class");

                        spawner.onMapObject((TextureMapObject) mapObject, clazz, id ,mapObject.getProperties(), mapTile.getProperties());
                    }
                }
            }
            else if (layer instanceof TiledMapTileLayer)
            {
                TiledMapTileLayer tiledLayer = (TiledMapTileLayer) layer;
                for (int x = 0; x < tiledLayer.getWidth(); x++)
                {
                    for (int y = 0; y < tiledLayer.getHeight(); y++)
                    {
                        if (tiledLayer.getCell(x, y) == null)
                        {
                            continue;
                        }

                        // Cells with no wall property or another value get no flag, and flags from
                        // several tile layers accumulate in the same cell.
                        String wall = (String) tiledLayer.getCell(x, y).getTile().getProperties().get("wall");
                        if ("stair".equals(wall))
                        {
                            level.cellFlags[x][y].add(CellType.STAIR);
                        }
                        else if ("block".equals(wall))
                        {
                            level.cellFlags[x][y].add(CellType.BLOCK);
                        }
                        else if ("empty".equals(wall))
                        {
                            level.cellFlags[x][y].add(CellType.EMPTY);
                        }
                    }
                }
            }
        }
        
        OrthogonalTiledMapRenderer renderer = new OrthogonalTiledMapRenderer(tiledMap);

        // The first mapRendererFamily entity is reused across loads; otherwise a new one holding
        // position, renderer, offset and the TileMap is added.
        Entity mapEntity = engine.getEntitiesFor(Families.mapRendererFamily).size() == 0
                ? new Entity().add(new PositionComponent()).add(new MapRendererComponent()).add(new OffsetComponent()).add(level)
                : engine.getEntitiesFor(Families.mapRendererFamily).get(0);
        
        if (engine.getEntitiesFor(Families.mapRendererFamily).size() == 0)
        {
            engine.addEntity(mapEntity);
        }
        
        // Example: a 20 by 15 map of 32-pixel tiles spans 640 by 480, so the map entity sits at
        // 320, 240 and gets that size as its offset.
        int cellTileWidth = level.viewX;
        int cellTileHeight = level.viewY;
        int mapWidth = level.width * cellTileWidth;
        int mapHeight = level.height * cellTileHeight;
        
        PositionComponent mapPos = ComponentMappers.bodyMapper.get(mapEntity);
        mapPos.setX(mapWidth / 2).setY(mapHeight / 2).setZ(0);
        
        MapRendererComponent mapRendererComponent = ComponentMappers.mapRendererMapper.get(mapEntity);
        mapRendererComponent.setMapRenderer(renderer);

        OffsetComponent offsetComponent = ComponentMappers.offsetMapper.get(mapEntity);
        offsetComponent.setOffset(mapWidth, mapHeight);
    }

    @Override
    public final void addedToEngine(final Engine engine)
    {
        this.engine = engine;
    }
}
