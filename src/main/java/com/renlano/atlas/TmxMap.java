/*
 * Holds an editable tile map as cells[x][y], with y growing upward, plus metadata, one wall
 * Tileset and the items tileset. create and load call resize to rebuild the grid, then set
 * solidity and items, then call refreshCells so each tile index follows from the solidity of its
 * neighbours. toggleWall and placeItem edit the grid under placement rules and refresh the cells
 * they affect. save writes TMX XML with a base64 tile layer and an ITEMS object group, listing
 * rows from the top down.
 */
package com.renlano.atlas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.XmlReader;
import com.renlano.core.ComponentMappers;
import com.renlano.core.EntityBuilder;
import com.renlano.a.component.SpriteComponent;
import com.renlano.level.Tileset;
import com.renlano.newjadv.MainGame;
import com.renlano.screens.GameplayScreen2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class TmxMap {
    /**
     * Shared builder for all cell entities; each MapCell call chain sets size, region and position
     * again before build.
     */
    static final EntityBuilder entityFactory = EntityBuilder.create();
    public String uuid;
    public MapCell[][] cells;
    private String name;
    private String background;
    private int width;
    private int height;
    private Tileset tileset;
    /**
     * Set by setProposedTime and written by writeTmx scaled by 7/4; load does not read it back.
     */
    private long proposedTime;
    /**
     * Column and row visiting orders for removeCopies: resize resets them to 0..n-1, and each
     * removal shuffles them in place.
     */
    private int[] xOrder;
    private int[] yOrder;
    /**
     * Cleared by load and create and changed through setModified; the editing methods here do not
     * set it.
     */
    boolean modified;
    public long version;
    public boolean uploaded;
    /**
     * Gid offset of the wall tileset in saved files, while item gids start at 1; tile index t is
     * stored as t + firstGid, and the constructor sets firstGid to 30.
     */
    private int firstGid;
    private TmxLoader tilesets;
    /**
     * selectCell sets this only for cells holding an item; clearItem and resize reset it to null.
     */
    MapCell selectedCell;
    private XmlReader xmlReader;
    private Random random;
    final GameplayScreen2 game;
    public TmxTileset items;

    public TmxMap(GameplayScreen2 game) {
        this.firstGid = 30;
        this.tilesets = TmxLoader.getInstance();
        this.selectedCell = null;
        this.xmlReader = new XmlReader();
        this.random = new Random();
        this.modified = false;
        this.version = 0L;
        this.uploaded = false;
        this.game = game;
        try {
            // Any exception is swallowed, leaving items null; MapCell construction reads its tile
            // size.
            this.items = this.tilesets.load("items.tsx");
        } catch (Exception ex) {}
    }

    private void removeCopies(TmxTile tmxTile,
            boolean b) {
        // shuffle the visiting order so matching items are removed in random order
        int i = this.xOrder.length;
        while (i > 1) {
            int nextInt = this.random.nextInt(i);
            --i;
            final int n = this.xOrder[i];
            this.xOrder[i] = this.xOrder[nextInt];
            this.xOrder[nextInt] = n;
        }
        int i2 = this.yOrder.length;
        while (i2 > 1) {
            final int nextInt2 = this.random.nextInt(i2);
            --i2;
            final int n2 = this.yOrder[i2];
            this.yOrder[i2] = this.yOrder[nextInt2];
            this.yOrder[nextInt2] = n2;
        }
        // Rows and columns are shuffled separately, so the scan covers whole rows of the permuted
        // grid. With b true only the first matching cell is cleared, otherwise every copy of the
        // tile is. Each cleared cell is refreshed, which also drops an exit tile override.
        for (int value = 0; value < this.width; ++value) {
            for (int value2 = 0; value2 < this.height; ++value2) {
                final int n3 = this.xOrder[value];
                final int n4 = this.yOrder[value2];
                if (this.cells[n3][n4].itemId == tmxTile.id) {
                    this.cells[n3][n4].clearItem();
                    this.cells[n3][n4].refresh(this.tileset);
                    if (b) {
                        return;
                    }
                }
            }
        }
    }

    private void writeTmx(PrintStream out) {
        out.printf("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        // The header tile size comes from the wall tileset, while the objects below are sized by
        // the items tileset.
        out.printf("<map version=\"1.0\" orientation=\"orthogonal\" width=\"%d\" height=\"%d\" tilewidth=\"%d\" tileheight=\"%d\">\n", Integer.valueOf(this.width), Integer.valueOf(this.height), Integer.valueOf(this.tileset.getTmxTileset().tileWidth), Integer.valueOf(this.tileset.getTmxTileset().tileHeight));
        out.printf("<properties><property name=\"background\" value=\"%s\"/>\n", this.background);
        out.printf("<property name=\"identity\" value=\"%s\"/>\n", MainGame.identityName);
        out.printf("<property name=\"name\" value=\"%s\"/>\n", this.name);
        out.printf("<property name=\"uuid\" value=\"%s\"/>\n", this.uuid);
        out.printf("<property name=\"version\" value=\"%d\"/>\n", Long.valueOf(this.version));
        out.printf("<property name=\"uploaded\" value=\"%s\"/>\n", Boolean.toString(this.uploaded));
        // Integer division applies, so a proposedTime of 40 writes 70 and a proposedTime of 3
        // writes 5.
        out.printf("<property name=\"proposedTime\" value=\"%d\"/>\n", Long.valueOf(this.proposedTime * 7L / 4L));
        out.printf("</properties>\n");
        out.printf("<tileset firstgid=\"1\" source=\"items.tsx\"/><tileset firstgid=\"%d\" source=\"%s\"/>", Integer.valueOf(this.firstGid), this.tileset.getTsxFile());
        out.printf("<layer name=\"MAP\" width=\"%d\" height=\"%d\">\n", Integer.valueOf(this.width), Integer.valueOf(this.height));
        // each tile is written as a little-endian 32-bit gid, rows from top to bottom
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        for (int i = 0; i < this.height; ++i) {
            for (int j = 0; j < this.width; ++j) {
                // Reading cells[j][height - 1 - i] flips y back to the top-down order. With
                // firstGid 30, tile index 3 is stored as gid 33, written as bytes 33, 0, 0, 0.
                final int n = this.cells[j][this.height - 1 - i].tileIndex + this.firstGid;
                byteArrayOutputStream.write(n & 0xFF);
                byteArrayOutputStream.write(n >>> 8 & 0xFF);
                byteArrayOutputStream.write(n >>> 16 & 0xFF);
                byteArrayOutputStream.write(n >>> 24);
            }
        }
        out.printf("<data encoding=\"base64\">%s</data>\n", new String(Base64Coder.encode(byteArrayOutputStream.toByteArray())));
        out.printf("</layer>\n");
        out.printf("<objectgroup draworder=\"topdown\" name=\"ITEMS\" width=\"%d\" height=\"%d\">\n", Integer.valueOf(this.width), Integer.valueOf(this.height));
        int n2 = 0;
        for (int value = 0; value < this.height; ++value) {
            for (int value2 = 0; value2 < this.width; ++value2) {
                final int n3 = this.height - 1 - value;
                // An itemId of -1 maps to 0 and is skipped, so only cells holding an item become
                // objects; object ids count up from 0 in write order.
                final int n4 = this.cells[value2][n3].itemId + 1;
                if (n4 > 0) {
                    // With height 10 and tile height 16, cell y = 9 gives value 0 and y = 16,
                    // which load maps back to row 9. The trailing '/' self-closes the tag when
                    // there are no properties; otherwise the closing tag follows the property
                    // list.
                    out.printf("<object id=\"%d\" gid=\"%d\" x=\"%d\" y=\"%d\" height=\"%d\" width=\"%d\" %s>\n", Integer.valueOf(n2), Integer.valueOf(n4), Integer.valueOf(this.items.tileWidth * value2), Integer.valueOf((value + 1) * this.items.tileHeight), Integer.valueOf(this.items.tileHeight), Integer.valueOf(this.items.tileWidth), (this.cells[value2][n3].properties.size() > 0) ? "" : "/");
                    if (this.cells[value2][n3].properties.size() > 0) {
                        out.printf("<properties>\n");
                        for (final Map.Entry<String, String> entry : this.cells[value2][n3].properties.entrySet()) {
                            out.printf("<property name=\"%s\" value=\"%s\"/>\n", entry.getKey(), entry.getValue());
                        }
                        out.printf("</properties>\n</object>\n");
                    }
                    ++n2;
                }
            }
        }
        out.printf("</objectgroup>\n</map>");
        // Closing the PrintStream also closes the file stream that save opened.
        out.close();
    }

    private static void copyAssetToLocal(final String s) {
        // The copy happens only when no local file exists, so an existing local copy is left as it
        // is.
        if (!Gdx.files.local(s).exists()) {
            Gdx.files.internal(s).copyTo(Gdx.files.local(s));
        }
    }

    private void resize(int value, int value2) {
        this.xOrder = new int[value];
        this.yOrder = new int[value2];
        // Visiting orders restart as identity permutations for the new size.
        for (int i = 0; i < value; ++i) {
            this.xOrder[i] = i;
        }
        for (int j = 0; j < value2; ++j) {
            this.yOrder[j] = j;
        }
        this.selectedCell = null;
        // Each old cell's entities are stripped of their components and removed from their engine
        // before the grid is replaced. New cells then register fresh entities with the game's
        // engine2.
        if (this.cells != null) {
            for (int k = 0; k < this.cells.length; ++k) {
                for (int l = 0; l < this.cells[0].length; ++l) {
                    final MapCell mapCell = this.cells[k][l];
                    mapCell.entity.removeAll();
                    mapCell.overlayEntity.removeAll();
                    mapCell.engine.removeEntity(mapCell.entity);
                    mapCell.engine.removeEntity(mapCell.overlayEntity);
                    mapCell.entity = null;
                    mapCell.overlayEntity = null;
                    mapCell.engine = null;
                    this.cells[k][l] = null;
                }
            }
        }
        this.width = value;
        this.height = value2;
        this.cells = (MapCell[][]) Array.newInstance(MapCell.class, value, value2);
        for (int value3 = 0; value3 < value; ++value3) {
            for (int value4 = 0; value4 < value2; ++value4) {
                this.cells[value3][value4] = new MapCell(this, this.game.engine2, value3, value4);
            }
        }
    }

    private boolean isSolid(final int n, final int value) {
        // Columns outside the grid and rows at or above height count as open, but any row below 0
        // counts as solid. So isSolid(-1, 3) is false, while isSolid(3, -1) is true when 3 <
        // width.
        return n >= 0 && value < this.height && n < this.width && (value < 0 || this.cells[n][value].solid);
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Picks a tile from the solidity of neighbours, reading x±1 at y and y+1, and y+2. Solid cells
     * choose by the left/right neighbours and by whether y+1 is solid. Open cells get fixed
     * indices, and the top row gets tileset.getTopRowTile().
     */
    protected final int computeTileIndex(final Tileset tileset, final int n, final int n2) {
        int tileIndex = 1;
        if (this.isSolid(n, n2)) {
            // A solid cell with a solid cell above uses the tileset's wall tiles, chosen by which
            // side neighbours are solid. With an open cell above it uses 8 (neither side solid), 7
            // (left only), 5 (right only) or 6 (both); for example, left solid and right open give
            // 7.
            tileIndex = (this.isSolid(n, n2 + 1) ? ((!this.isSolid(n - 1, n2) && !this.isSolid(n + 1, n2)) ? tileset.getSingleWallTile() : ((this.isSolid(n - 1, n2) && !this.isSolid(n + 1, n2)) ? tileset.getRightEdgeWallTile() : ((!this.isSolid(n - 1, n2) && this.isSolid(n + 1, n2)) ? tileset.getLeftEdgeWallTile() : tileset.getInnerWallTile()))) : ((!this.isSolid(n - 1, n2) && !this.isSolid(n + 1, n2)) ? 8 : ((this.isSolid(n - 1, n2) && !this.isSolid(n + 1, n2)) ? 7 : ((!this.isSolid(n - 1, n2) && this.isSolid(n + 1, n2)) ? 5 : 6))));
        }
        else if (n2 == this.height - 1) {
            // Tested before the row-above checks, so every open top-row cell gets the tileset's
            // top-row tile.
            tileIndex = tileset.getTopRowTile();
        }
        else if (this.isSolid(n, n2 + 1)) {
            tileIndex = 15;
        }
        else if (!this.isSolid(n, n2 + 2) && this.isSolid(n - 1, n2 + 1) && this.isSolid(n + 1, n2 + 1)) {
            // An open cell under a solid cell got 15 above. Here the cell above is open, flanked
            // by solid cells at x - 1 and x + 1 with row y + 2 open, which gives 3; all other open
            // cells keep 1.
            tileIndex = 3;
        }
        return tileIndex;
    }

    public final void setProposedTime(final float n) {
        // Divides by 1000 and truncates, so 45500 becomes 45.
        this.proposedTime = (long)(n / 1000.0f);
    }

    public final void selectCell(final int n, final int n2) {
        // Cells without an item (itemId < 0) clear the selection instead.
        if (this.cells[n][n2].itemId >= 0) {
            this.selectedCell = this.cells[n][n2];
        }
        else {
            this.selectedCell = null;
        }
    }

    public final boolean placeItem(final int value, final int value2, final Integer n) {
        boolean b = false;
        // n must name an existing items tile, because its properties are read straight away; load
        // checks this before calling.
        final TmxTile tmxTile = this.items.tiles.get(n);
        final String s = tmxTile.properties.get("type");
        final String s2 = tmxTile.properties.get("class");
        final String s3 = tmxTile.properties.get("direction");
        // Arrow spawners go only on solid cells and every other item only on open cells. A spawner
        // facing left also needs an open cell at x - 1, and one facing right needs one at x + 1.
        // If any check fails, the method returns false with nothing changed.
        if ((!"arrowspawner".equals(s2) || this.cells[value][value2].solid) && ("arrowspawner".equals(s2) || !this.cells[value][value2].solid) && (!"arrowspawner".equals(s2) || (!"left".equals(s3) || !this.isSolid(value - 1, value2)) && (!"right".equals(s3) || !this.isSolid(value + 1, value2)))) {
            if ("player".equals(s) || "exit".equals(s2)) {
                // An exit also needs a solid cell above it at y + 1. Any earlier copy of this same
                // player or exit tile is then removed, so only the new one remains.
                if ("exit".equals(s2)) {
                    if (!this.isSolid(value, value2 + 1)) {
                        return b;
                    }
                }
                this.removeCopies(tmxTile, false);
            }
            if ("coin".equals(s2) || "diamond".equals(s2)) {
                int value3 = 0;
                int n5 = 0;
                for (int i = 0; i < this.width; ++i) {
                    for (int j = 0; j < this.height; ++j) {
                        if (!this.cells[i][j].solid) {
                            ++n5;
                        }
                        if (this.cells[i][j].itemId >= 0) {
                            final String s4 = this.items.tiles.get(this.cells[i][j].itemId).properties.get("class");
                            if ("coin".equals(s4) || "diamond".equals(s4)) {
                                ++value3;
                            }
                        }
                    }
                }
                // Coins and diamonds together are capped near one per eight open cells. With 50
                // open cells and 7 already placed, 56 > 50 removes one random cell holding this
                // same tile. The count runs before placement, so the new item is not included.
                if (value3 << 3 > n5) {
                    this.removeCopies(tmxTile, true);
                }
            }
            if ("exit".equals(s2)) {
                // Sets the exit tile directly; refresh recomputes the same override from the
                // item's class.
                this.cells[value][value2].tileIndex = this.tileset.getExitTile();
            }
            final String str = tmxTile.properties.get("custom");
            // Custom properties get defaults for algorithm, time and id; any other properties
            // already on the cell stay in place.
            if ("algorithm".equals(str)) {
                this.cells[value][value2].setProperty(str, "simple");
            }
            else if ("time".equals(str)) {
                this.cells[value][value2].setProperty(str, "0");
            }
            else if ("id".equals(str)) {
                this.cells[value][value2].setProperty(str, "0");
            }
            this.cells[value][value2].itemId = tmxTile.id;
            ((SpriteComponent)ComponentMappers.spriteMapper.get(this.cells[value][value2].entity)).setRegion(tmxTile.region);
            b = true;
        }
        return b;
    }

    public final boolean load(final FileHandle fileHandle) throws IOException {
        this.modified = false;
        final XmlReader.Element element = this.xmlReader.parse(fileHandle);
        final int mapWidth = element.getIntAttribute("width");
        final int mapHeight = element.getIntAttribute("height");
        // The long product keeps the area check from overflowing, so 50000 x 50000 is rejected
        // rather than wrapping.
        if (mapWidth <= 0 || mapHeight <= 0 || (long) mapWidth * mapHeight > Integer.MAX_VALUE) {
            throw new IOException("Invalid map size: " + mapWidth + "x" + mapHeight);
        }
        this.width = mapWidth;
        this.height = mapHeight;
        // resize builds a fresh all-solid grid, so cells not covered by layer data stay solid with
        // tile index 0.
        this.resize(this.width, this.height);
        final Iterator<XmlReader.Element> iterator = element.getChildrenByName("tileset").iterator();
        String attribute;
        while (iterator.hasNext()) {
            attribute = iterator.next().getAttribute("source");
            if (attribute != null) {
                // Every tileset element is checked, so the last source matching a known Tileset
                // wins; with no match the previous tileset field is kept.
                for (final Tileset tileset : TileTypes.tileTypes) {
                    if (tileset.getTsxFile().equals(attribute)) {
                        this.tileset = tileset;
                        break;
                    }
                }
            }
        }
        final Iterator<XmlReader.Element> iterator3 = element.getChildByName("properties").getChildrenByName("property").iterator();
        XmlReader.Element element2;
        String attribute2;
        String attribute3;
        while (iterator3.hasNext()) {
            element2 = iterator3.next();
            attribute2 = element2.getAttribute("name");
            attribute3 = element2.getAttribute("value");
            if ("name".equals(attribute2)) {
                this.name = attribute3;
            }
            else if ("background".equals(attribute2)) {
                this.background = attribute3;
            }
            else if ("uuid".equals(attribute2)) {
                this.uuid = attribute3;
            }
            else if ("version".equals(attribute2)) {
                // An unparsable version leaves the field at its earlier value, since load does not
                // reset it.
                try {
                    this.version = Long.parseLong(attribute3);
                }
                catch (Exception ex) {}
            }
            else {
                // Properties with other names, including identity and proposedTime, are ignored.
                if (!"uploaded".equals(attribute2)) {
                    continue;
                }
                try {
                    this.uploaded = Boolean.valueOf(attribute3);
                }
                catch (Exception ex2) {}
            }
        }
        final Iterator<XmlReader.Element> iterator4 = element.getChildrenByName("layer").iterator();
        XmlReader.Element element3;
        while (iterator4.hasNext()) {
            element3 = iterator4.next();
            if ("MAP".equals(element3.getAttribute("name"))) {
                final byte[] decode = Base64Coder.decode(element3.getChildByName("data").getText());
                final byte[] b = new byte[4];
                final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decode);
                for (int i = 0; i < this.height; ++i) {
                    for (int j = 0; j < this.width; ++j) {
                        if (byteArrayInputStream.read(b) > 0) {
                            // Rebuilds the little-endian gid and subtracts firstGid, so bytes 33,
                            // 0, 0, 0 with firstGid 30 give tile index 3. Once the data runs out,
                            // read returns -1 and the remaining cells keep their defaults.
                            final int n = (b[0] & 0xFF) + ((b[1] & 0xFF) << 8) + ((b[2] & 0xFF) << 8 << 8) + ((b[3] & 0xFF) << 8 << 8 << 8) - this.firstGid;
                            this.cells[j][this.height - 1 - i].tileIndex = n;
                            final TmxTile layerTile = this.tileset.getTmxTileset().tiles.get(n);
                            // Solidity comes from the tile's wall property being "block"; a gid
                            // with no tile entry makes the cell open.
                            this.cells[j][this.height - 1 - i].solid = layerTile != null && "block".equals(layerTile.properties.get("wall"));
                        }
                    }
                }
                byteArrayInputStream.close();
            }
        }
        // Items are read after the tile layer because placeItem's rules test the solidity just
        // loaded. The tileset must also be chosen first, because exits read its exit tile.
        final Iterator<XmlReader.Element> iterator5 = element.getChildrenByName("objectgroup").iterator();
        XmlReader.Element element4;
        while (iterator5.hasNext()) {
            element4 = iterator5.next();
            if ("ITEMS".equals(element4.getAttribute("name"))) {
                for (final XmlReader.Element element5 : element4.getChildrenByName("object")) {
                    final int value = element5.getIntAttribute("x") / this.items.tileWidth;
                    // Inverts writeTmx's y: with height 10 and tile height 16, y = 16 gives 10 - 1
                    // - 1 = 8, and the + 1 below gives row 9.
                    final int value2 = this.height - 1 - element5.getIntAttribute("y") / this.items.tileHeight;
                    final int itemIndex = element5.getIntAttribute("gid") - 1;
                    // Objects outside the grid or naming an unknown item tile are skipped.
                    if (value < 0 || value >= this.width || value2 + 1 < 0 || value2 + 1 >= this.height || this.items.tiles.get(itemIndex) == null) {
                        continue;
                    }
                    // placeItem may reject this item or remove others under its rules. The saved
                    // properties are then copied onto the cell even when it returns false.
                    this.placeItem(value, value2 + 1, itemIndex);
                    if (element5.getChildByName("properties") != null) {
                        this.cells[value][value2 + 1].properties.clear();
                        for (final XmlReader.Element element6 : element5.getChildByName("properties").getChildrenByName("property")) {
                            this.cells[value][value2 + 1].properties.put(element6.getAttribute("name"), element6.getAttribute("value"));
                        }
                    }
                }
            }
        }
        // Tile sprites are set only here, after solidity and items are final.
        this.refreshCells();
        return true;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void toggleWall(final int a, final int b) {
        // Border cells are ignored.
        if (a != 0 && b != 0 && a != this.width - 1 && b != this.height - 1) {
            this.cells[a][b].solid = !this.cells[a][b].solid;
            // Toggling drops the cell's item id and sprite, but not its properties or the map
            // selection.
            this.cells[a][b].itemId = -1;
            // If the cell below (b - 1) is open and holds an exit, that exit is cleared, whichever
            // way this cell was toggled.
            if (!this.isSolid(a, b - 1) && this.cells[a][b - 1].itemId >= 0 && this.items.tiles.get(this.cells[a][b - 1].itemId) != null && "exit".equals(this.items.tiles.get(this.cells[a][b - 1].itemId).properties.get("class"))) {
                this.cells[a][b - 1].clearItem();
            }
            ((SpriteComponent)ComponentMappers.spriteMapper.get(this.cells[a][b].entity)).setRegion(null);
            // A cell's tile depends on cells up to two rows above and one column to each side, so
            // this clamped 5x5 block covers every tile a toggle can change. For example, a = 1
            // refreshes columns 0 to 3.
            for (int n = Math.max(a - 2, 0), n2 = Math.min(this.width - 1, a + 2), n3 = Math.max(b - 2, 0), n4 = Math.min(this.height - 1, b + 2), i = n; i <= n2; ++i) {
                for (int j = n3; j <= n4; ++j) {
                    this.cells[i][j].refresh(this.tileset);
                }
            }
        }
    }

    public final MapCell getSelectedCell() {
        return this.selectedCell;
    }

    public final String getSelectedCustom() {
        String s;
        // Returns an empty string, never null, when nothing is selected, when the item tile is
        // unknown, or when the tile has no custom property.
        if (this.selectedCell == null) {
            s = "";
        }
        else {
            final TmxTile tmxTile = this.items.tiles.get(this.selectedCell.itemId);
            if (tmxTile == null) {
                s = "";
            }
            else {
                s = tmxTile.properties.get("custom");
                if (s == null) {
                    s = "";
                }
            }
        }
        return s;
    }

    protected final void refreshCells() {
        for (int i = 0; i < this.width; ++i) {
            for (int j = 0; j < this.height; ++j) {
                this.cells[i][j].refresh(this.tileset);
            }
        }
    }

    public final boolean hasExitAndPlayer() {
        boolean b = true;
        int n = 0;
        int n2 = 0;
        for (int i = 0; i < this.height; ++i) {
            for (int j = 0; j < this.width; ++j) {
                final int itemId = this.cells[j][i].itemId;
                if (itemId >= 0) {
                    final HashMap<String, String> properties = this.items.tiles.get(itemId).properties;
                    if ("exit".equals(properties.get("class"))) {
                        n2 = 1;
                    }
                    if ("player".equals(properties.get("type"))) {
                        n = 1;
                    }
                }
            }
        }
        // Needs at least one exit-class item and one player-type item anywhere; further copies do
        // not change the result.
        if (n2 == 0 || n == 0) {
            b = false;
        }
        return b;
    }

    public final File getLocalFile() {
        // The map file lives in libGDX local storage and is named from the map's uuid.
        return Gdx.files.local("local" + this.uuid + ".tmx").file();
    }

    public final boolean save() {
        boolean b = false;
        try {
            final File localFile = this.getLocalFile();
            // Both tileset files and their images are copied into local storage under the same
            // relative paths, so the sources written into the map can be found there.
            copyAssetToLocal("items.tsx");
            copyAssetToLocal(this.items.imageSource);
            copyAssetToLocal(this.tileset.getTsxFile());
            copyAssetToLocal(this.tileset.getTmxTileset().imageSource);
            final PrintStream out = new PrintStream(new FileOutputStream(localFile));
            this.writeTmx(out);
            b = true;
        }
        catch (Exception ex) {}
        return b;
    }

    public final boolean isModified() {
        return this.modified;
    }

    public final void setModified(final boolean modified) {
        this.modified = modified;
    }

    public final void create(int width, int height, String name, UUID uuid, Tileset tileset) {
        this.name = name;
        this.uuid = uuid.toString();
        this.version = 0L;
        this.uploaded = false;
        this.modified = false;
        this.tileset = tileset;
        this.background = tileset.getBackground();
        // resize gives an all-solid grid, and refreshCells then computes every tile at once.
        this.resize(width, height);
        this.refreshCells();
    }
}
