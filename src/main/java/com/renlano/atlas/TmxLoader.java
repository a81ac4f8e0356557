/*
 * Parses a tileset XML file into a TmxTileset. It reads tile size and spacing from the root
 * element, resolves the image path against the XML file's folder, loads that image as a Texture,
 * and cuts one region per tile child from its id. One shared instance holds the internal-file
 * resolver and the XML reader. The last parsed root is kept in a field, so each load overwrites
 * it.
 */
package com.renlano.atlas;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;

import java.util.HashMap;
import java.util.StringTokenizer;

public final class TmxLoader {
    private FileHandleResolver resolver;
    private XmlReader xmlReader;
    private Element root;

    /**
     * Created lazily on the first getInstance call, with no locking.
     */
    private static TmxLoader instance;

    private TmxLoader() {
        resolver = new InternalFileHandleResolver();
        xmlReader = new XmlReader();
    }

    public static TmxLoader getInstance() {
        if (instance == null) {
            instance = new TmxLoader();
        }
        return instance;
    }

    /**
     * Loading creates a Texture, so this must run where libGDX has a GL context.
     */
    public final TmxTileset load(String filename) {
        FileHandle tmxFile = resolver.resolve(filename);
        root = xmlReader.parse(tmxFile);
        return loadTileSet(tmxFile, root);
    }

    private TmxTileset loadTileSet (FileHandle tmxFile, Element element) {
        TmxTileset tileset = new TmxTileset(this);
        // read, but not kept
        element.get("name", null);
        // The firstgid and margin values are read but not stored, so tile ids are used as raw
        // indexes into the image.
        element.getIntAttribute("firstgid", 1);
        tileset.tileWidth = element.getIntAttribute("tilewidth", 0);
        tileset.tileHeight = element.getIntAttribute("tileheight", 0);
        tileset.spacing = element.getIntAttribute("spacing", 0);
        element.getIntAttribute("margin", 0);

        // load the texture and the tiles cut from it
        Element imageElement = element.getChildByName("image");
        // With no image element the tileset has no texture and no tiles, even if tile children are
        // present.
        if (imageElement != null) {
            String image = imageElement.getAttribute("source", null);
            // Both slash kinds separate path parts, and each ".." steps up a folder. For example,
            // "../img/tiles.png" next to "maps/a.tsx" goes from maps up to its parent, then into
            // img, then to tiles.png.
            StringTokenizer st = new StringTokenizer(image, "\\/");
            FileHandle imageHandle = tmxFile.parent();

            while (st.hasMoreElements()) {
                String token = st.nextToken();
                if (token.equals("..")) {
                    imageHandle = imageHandle.parent();
                } else {
                    imageHandle = imageHandle.child(token);
                }
            }
            tileset.imageSource = image;
            tileset.texture = new Texture(imageHandle);

            for (Element tileElement : element.getChildrenByName("tile")) {
                parseTile(tileElement, tileset);
            }
        }
        return tileset;
    }

    private void parseTile(Element element, TmxTileset tileset) {
        TmxTile tile = new TmxTile(this);
        // A tile without an id attribute is given -1.
        tile.id = element.getIntAttribute("id", -1);
        // Columns are computed as texture width / (tileWidth + spacing). For example, a 256-wide
        // texture with 32-wide tiles and no spacing gives 8 columns, so id 10 sits at column 2,
        // row 1, and its region starts at (64, 32). If the tile width and spacing are both 0, the
        // division throws.
        int columns = tileset.texture.getWidth() / (tileset.tileWidth + tileset.spacing);
        tile.region = new AtlasRegion(tileset.texture,
                    tile.id % columns * (tileset.tileWidth + tileset.spacing),
                    tile.id / columns * (tileset.tileHeight + tileset.spacing),
                    tileset.tileWidth,
                    tileset.tileHeight);
        Element properties = element.getChildByName("properties");
        // The map is always created and stays empty without a properties element, so readers need
        // no null check.
        tile.properties = new HashMap<>();
        if (properties != null) {
            for (Element propertyElement : properties.getChildrenByName("property") ) {
                // Element.getAttribute without a default throws when the attribute is absent.
                String key = propertyElement.getAttribute("name");
                String val = propertyElement.getAttribute("value");
                tile.properties.put(key, val);
            }
        }
        // A duplicate id replaces the earlier tile.
        tileset.tiles.put(tile.id, tile);
    }

}
