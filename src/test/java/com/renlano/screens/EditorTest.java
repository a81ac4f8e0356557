/*
 * Drives the map editor end to end in a headless game. From the new-map form it creates a 10 by 8
 * map, digs a corridor by tapping cells, places items and sets a ghost's patrol properties through
 * the tool panel. It then erases an item, fills from another cell, saves, and reads the TMX file
 * back cell by cell. Cell taps go to engine2 in 64-pixel map units and panel taps in panel
 * coordinates, each followed by two frames so the screen can react. After each test the saved file
 * is deleted.
 */
package com.renlano.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.renlano.Headless;
import com.renlano.Host;
import com.renlano.atlas.MapCell;
import com.renlano.atlas.TmxMap;
import com.renlano.newjadv.MainGame;
import com.renlano.newjadv.PlayerData;
import com.renlano.systems.Taps;
import org.junit.After;
import org.junit.Test;

public class EditorTest {
    private MainGame game;
    private GameplayScreen2 editor;

    @After
    public void removeTheMap() {
        if (editor != null) {
            // editor is null when a test failed before the editor opened, and then there is no
            // file name to build.
            Gdx.files.local("local" + editor.level.uuid + ".tmx").delete();
        }
    }

    private void tapCell(int x, int y) {
        // Multiplying (x + 0.5) by 64 hits the centre of cell (x, y). The last argument is false
        // for map taps and true for panel taps.
        Taps.tap(editor.engine2, (x + 0.5f) * 64, (y + 0.5f) * 64, false);
        Headless.frames(game, 2);
    }

    /** Taps a control of the tool panel, at its place on the panel. */
    private void tapPanel(float x, float y, int times) {
        for (int i = 0; i < times; i++) {
            Taps.tap(editor.engine2, x, y, true);
            Headless.frames(game, 2);
        }
    }

    private int openCells() {
        int open = 0;
        for (MapCell[] column : editor.level.cells) {
            for (MapCell cell : column) {
                open += cell.solid ? 0 : 1;
            }
        }
        return open;
    }

    @Test
    public void aNewMapIsDrawnFilledAndSavedAsItWasMade() throws Exception {
        Headless.freshInstall();
        // The flag is stored before the game is created, so the game starts with "tutorial01.json"
        // already marked.
        new PlayerData().markFlag("tutorial01.json");
        game = new MainGame(new Host());
        game.create();
        game.setScreen(game.newMapScreen);
        MainMenuScreen form = Headless.until(game, MainMenuScreen.class);
        Headless.frames(game, 10);
        // Tapping the first "right" arrow and the second "left" arrow gives the size read back
        // below, 10 by 8, on a map where every cell starts solid.
        Taps.tap(form.engine, Headless.allShowing(form.engine, "right").get(0));
        Taps.tap(form.engine, Headless.allShowing(form.engine, "left").get(1));
        Headless.frames(game, 2);
        Taps.tap(form.engine, Headless.labelled(form.engine, "create"));
        editor = Headless.until(game, GameplayScreen2.class);
        assertEquals(10, editor.level.getWidth());
        assertEquals(8, editor.level.getHeight());
        assertEquals(0, openCells());

        // Five taps along row 3, x 2 to 6, open exactly five cells, so in the starting tool one
        // tap opens one cell.
        for (int x = 2; x <= 6; x++) {
            tapCell(x, 3);
        }
        assertEquals(5, openCells());
        // The button at (160, 440) is used before placing at (2, 3). The button at (252, 440) is
        // tapped 6, 10 and 1 times before placing at (3, 3), (4, 3) and (6, 3), which gives a
        // player, a coin and a ghost in the first three cells.
        tapPanel(160, 440, 1);
        tapCell(2, 3);
        tapPanel(252, 440, 6);
        tapCell(3, 3);
        tapPanel(252, 440, 10);
        tapCell(4, 3);
        tapPanel(252, 440, 1);
        tapCell(6, 3);
        // A cell's itemId indexes the items tileset, whose tile properties name what was placed.
        assertEquals("player", editor.level.items.tiles.get(editor.level.cells[2][3].itemId).properties.get("type"));
        assertEquals("coin", editor.level.items.tiles.get(editor.level.cells[3][3].itemId).properties.get("class"));
        assertEquals("ghost", editor.level.items.tiles.get(editor.level.cells[4][3].itemId).properties.get("class"));

        tapPanel(50, 325, 1);
        tapCell(4, 3);
        assertSame(editor.level.cells[4][3], editor.level.getSelectedCell());
        // Two taps at (70, 130) and one at (140, 130) set the selected ghost's algorithm to
        // anticlockwise and its direction to right.
        tapPanel(70, 130, 2);
        tapPanel(140, 130, 1);
        assertEquals("anticlockwise", editor.level.cells[4][3].getProperty("algorithm", null));
        assertEquals("right", editor.level.cells[4][3].getProperty("direction", null));
        tapPanel(270, 325, 1);
        tapCell(6, 3);
        // After the tool at (270, 325), tapping (6, 3) clears that cell's item, which leaves
        // itemId -1.
        assertEquals(-1, editor.level.cells[6][3].itemId);
        tapPanel(224, 620, 1);
        tapCell(5, 6);
        // The tool at (224, 620), applied at (5, 6), opens more cells, while border rows 0 and 7
        // stay solid.
        assertTrue(openCells() > 5);
        for (int x = 0; x < 10; x++) {
            assertTrue(editor.level.cells[x][0].solid && editor.level.cells[x][7].solid);
        }

        // The button at (35, 685) saves the map and leaves for MapListScreen. The saved file is
        // then loaded into a new TmxMap and compared with the editor's cells.
        tapPanel(35, 685, 1);
        Headless.until(game, MapListScreen.class);
        FileHandle saved = Gdx.files.local("local" + editor.level.uuid + ".tmx");
        TmxMap copy = new TmxMap(editor);
        copy.load(saved);
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 8; y++) {
                MapCell made = editor.level.cells[x][y], read = copy.cells[x][y];
                assertEquals(made.solid, read.solid);
                assertEquals(made.itemId, read.itemId);
                assertEquals(made.getProperty("algorithm", null), read.getProperty("algorithm", null));
                assertEquals(made.getProperty("direction", null), read.getProperty("direction", null));
            }
        }
        // The coin at (3, 3) was never given a direction, so none is read back.
        assertNull(copy.cells[3][3].getProperty("direction", null));
    }
}
