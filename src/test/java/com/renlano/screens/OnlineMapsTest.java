/*
 * Runs a local map server in a temporary folder and points the game's store at it, then plays maps
 * end to end. One test finishes a map made in the editor and checks it is uploaded once, that
 * uploads to an unreachable or 404 store leave the local version at 1, and that a new map uploads
 * on its own; the other uploads a map as another user, then browses, downloads, plays and rates
 * it. Both play by tapping tile centres of a 64-pixel grid, and waitFor renders frames while a
 * background result arrives.
 */
package com.renlano.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.renlano.Headless;
import com.renlano.Host;
import com.renlano.atlas.TileTypes;
import com.renlano.newjadv.MainGame;
import com.renlano.newjadv.PlayerData;
import com.renlano.systems.Taps;
import mapserver.MapServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.UUID;
import java.util.function.BooleanSupplier;

public class OnlineMapsTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private MapServer server;
    private MainGame game;
    private GameplayScreen2 editor;
    private final UUID uuid = UUID.randomUUID(), second = UUID.randomUUID();

    @Before
    public void serverAndAMap() throws Exception {
        Headless.freshInstall();
        new PlayerData().markFlag("tutorial01.json");
        server = new MapServer(folder.getRoot());
        // The server is started on port 0; the port it got is read back with server.port() to
        // build the store URL.
        server.start(0);
        game = new MainGame(new Host());
        game.create();
        // Set after create(), and changed again inside a test, so the game must read storeName
        // when it sends rather than at start.
        MainGame.storeName = "http://localhost:" + server.port() + "/";
        editor = game.editorScreen;
        makeMap(uuid);
    }

    /** A corridor with the player, a coin and the exit, made as the new-map form makes one. */
    private void makeMap(UUID id) {
        // A 7 by 3 level named pond; the name is what the browser and the map list label it with.
        editor.level.create(7, 3, "pond", id, TileTypes.tileTypes[1]);
        for (int x = 1; x <= 5; x++) {
            editor.level.toggleWall(x, 1);
        }
        editor.level.placeItem(1, 1, 0);
        // Items go, in the javadoc's order, player at x=1, coin at x=3, exit at x=5, all on row 1.
        editor.level.placeItem(3, 1, 6);
        editor.level.placeItem(5, 1, 12);
    }

    @After
    public void cleanUp() {
        server.stop();
        // The "local" file is the editor's copy, read back in the asserts; the bare name is the
        // copy the browser downloads.
        Gdx.files.local("local" + uuid + ".tmx").delete();
        Gdx.files.local(uuid + ".tmx").delete();
        Gdx.files.local("local" + second + ".tmx").delete();
    }

    /** Renders frames until the condition holds, for up to five seconds. */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 renders 20 ms apart, about five seconds; the final assert fails the test
        // when the condition never held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            game.render();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void takeTheCoinToTheExit() {
        GameplayScreen level = Headless.until(game, GameplayScreen.class);
        Headless.frames(game, 10);
        // 3 * 64 + 32 = 224 and 96 = 64 + 32 are the centre of tile (3, 1), the coin; the 60
        // frames give the walk time before the exit at x=5 is tapped.
        Taps.tap(level.engine, 3 * 64 + 32, 96, false);
        Headless.frames(game, 60);
        Taps.tap(level.engine, 5 * 64 + 32, 96, false);
        // Renders until the game leaves the level, or 300 frames have passed.
        for (int i = 0; i < 300 && game.getScreen() == level; i++) {
            game.render();
        }
    }

    private void runFromTheEditor() {
        game.setScreen(editor);
        Headless.frames(game, 5);
        // The point (160, 32) through the overlay camera of the editor's second engine is where
        // the run is started; takeTheCoinToTheExit then waits for a GameplayScreen.
        Taps.tap(editor.engine2, 160, 32, true);
        Headless.frames(game, 2);
        takeTheCoinToTheExit();
    }

    @Test
    public void aFinishedMapIsUploadedOnceAndAFailedUploadIsTakenBack() throws Exception {
        runFromTheEditor();
        waitFor(() -> editor.level.uploaded);
        assertEquals(1, editor.level.version);
        assertTrue(new File(folder.getRoot(), "tester/" + uuid + ".tmx").isFile());

        // The map is unchanged, so after 300 ms the version must still be 1: no second upload.
        runFromTheEditor();
        Thread.sleep(300);
        assertEquals(1, editor.level.version);

        // Nothing is expected to listen on port 1, so the upload fails to connect.
        MainGame.storeName = "http://localhost:1/";
        // Marking the map modified makes the next finish try to upload again.
        editor.level.setModified(true);
        runFromTheEditor();
        // Both the level's version and the saved file must be back at 1 after the failed upload.
        waitFor(() -> editor.level.version == 1
                && Gdx.files.local("local" + uuid + ".tmx").readString().contains("\"version\" value=\"1\""));

        MainGame.storeName = "http://localhost:" + server.port() + "/gone/"; // the server answers 404
        editor.level.setModified(true);
        runFromTheEditor();
        waitFor(() -> editor.level.version == 1
                && Gdx.files.local("local" + uuid + ".tmx").readString().contains("\"version\" value=\"1\""));

        MainGame.storeName = "http://localhost:" + server.port() + "/";
        makeMap(second); // a new map after an uploaded one starts unuploaded
        runFromTheEditor();
        File secondOnServer = new File(folder.getRoot(), "tester/" + second + ".tmx");
        waitFor(secondOnServer::isFile);
        assertTrue(new String(Files.readAllBytes(secondOnServer.toPath())).contains("\"version\" value=\"1\""));
    }

    @Test
    public void aSharedMapIsBrowsedDownloadedPlayedAndRatedOnce() throws Exception {
        editor.level.save();
        // Uploaded as the user friend, so it lists under "list/friend" below.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(MainGame.storeName + "uploadmap?userId=friend"))
                .POST(HttpRequest.BodyPublishers.ofFile(editor.level.getLocalFile().toPath())).build(), HttpResponse.BodyHandlers.ofString());

        game.setScreen(game.mapBrowserScreen);
        MapBrowserScreen browser = Headless.until(game, MapBrowserScreen.class);
        waitFor(() -> browser.state == ScreenState.LISTED);
        Headless.frames(game, 10);
        // Opening a user's listing is asynchronous; the wait below is for its key in listings.
        Taps.tap(browser.engine, Headless.labelled(browser.engine, "friend"));
        waitFor(() -> browser.listings.containsKey("list/friend"));
        Headless.frames(game, 20);
        Taps.tap(browser.engine, Headless.labelled(browser.engine, "pond"));
        Headless.frames(game, 2);
        waitFor(() -> Gdx.files.local(uuid + ".tmx").exists() && browser.state == ScreenState.READY);
        takeTheCoinToTheExit();

        GameScreen2 results = Headless.until(game, GameScreen2.class);
        Headless.frames(game, 70);
        assertFalse(results.ratingPanel.isActive());
        // The fourth like_gray entity gives the 4 that ratings.txt must hold.
        Taps.tap(results.engine, Headless.allShowing(results.engine, "like_gray").get(3));
        Headless.frames(game, 5);
        Taps.tap(results.engine, Headless.showing(results.engine, "button_check"));
        Headless.frames(game, 2);
        File ratings = new File(folder.getRoot(), "ratings.txt");
        waitFor(() -> ratings.isFile() && game.playerData.isCompleted(uuid, 0));
        // The line holds the map id, 0, the rating 4 and the rating user, tester.
        assertEquals(uuid + " 0 4 tester\n", new String(Files.readAllBytes(ratings.toPath())));

        game.setScreen(game.levelScreen);
        takeTheCoinToTheExit();
        Headless.until(game, GameScreen2.class);
        Headless.frames(game, 70);
        // The same results screen object from the first finish is checked; after the replay its
        // panel must now be active.
        assertTrue(results.ratingPanel.isActive());

        game.setScreen(game.mapListScreen);
        MapListScreen ownMaps = Headless.until(game, MapListScreen.class);
        Headless.labelled(ownMaps.engine, "pond");
        // Headless.labelled is called for the pond entry before the three star entities are
        // counted.
        assertEquals(3, Headless.allShowing(ownMaps.engine, "star").size());
    }
}
