/*
 * Plays world 1 levels through the real screens in a headless game, with a recording Host. Before
 * each test the game starts from a fresh install with the tutorial flag marked, and each test goes
 * from the title through the world list and level select into a level. A move is a map tap
 * followed by 120 frames, and buttons are found by what they show. Tests check the results screen
 * and saved progress, death on pikes with a bottle revive and a restart, the pause menu, pinch
 * zoom and pan, and a switch, door and teleport leading to the treasure.
 */
package com.renlano.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.renlano.Headless;
import com.renlano.Host;
import com.renlano.PickupType;
import com.renlano.a.component.JackAnimator;
import com.renlano.a.component.JackState;
import com.renlano.a.component.PositionComponent;
import com.renlano.newjadv.LootData;
import com.renlano.newjadv.MainGame;
import com.renlano.newjadv.PlayerData;
import com.renlano.newjadv.PlayerStats;
import com.renlano.systems.Taps;
import org.junit.Before;
import org.junit.Test;

public class LevelPlayTest {
    private MainGame game;
    /**
     * JUnit makes a new test instance per test method, so each test's Host starts with an empty
     * calls list.
     */
    private final Host host = new Host();

    @Before
    public void toTheTitle() {
        Headless.freshInstall();
        new PlayerData().markFlag("tutorial01.json");
        JackAnimator.addBottleTime(-1000);
        game = new MainGame(host);
        game.create();
    }

    private void tap(BaseScreen screen, Entity entity) {
        // Ten frames before the tap let the screen finish showing its entities; two frames after
        // let it handle the tap.
        Headless.frames(game, 10);
        Taps.tap(screen.engine, entity);
        Headless.frames(game, 2);
    }

    private void walkTo(GameplayScreen level, int x, int y) {
        // The tap lands at the centre of cell (x, y) in 64-pixel world units, and 120 frames give
        // the walk time to finish.
        Taps.tap(level.engine, x * 64 + 32, y * 64 + 32, false);
        Headless.frames(game, 120);
    }

    private GameplayScreen openWorld1Level(int level) {
        tap(Headless.until(game, MainMenuScreen2.class), Headless.showing(game.mainMenuScreen.engine, "button_play"));
        MenuScreen worlds = Headless.until(game, MenuScreen.class);
        tap(worlds, Headless.allShowing(worlds.engine, "episode").get(0));
        LevelSelectScreen levels = Headless.until(game, LevelSelectScreen.class);
        // Level n is the (n - 1)th "star" shown on the level select.
        tap(levels, Headless.allShowing(levels.engine, "star").get(level - 1));
        GameplayScreen screen = Headless.until(game, GameplayScreen.class);
        Headless.frames(game, 10);
        return screen;
    }

    @Test
    public void theFirstLevelIsPlayedToItsResultsAndUnlocksTheNext() {
        GameplayScreen level = openWorld1Level(1);
        walkTo(level, 4, 3);
        walkTo(level, 1, 1);
        walkTo(level, 7, 1);
        walkTo(level, 10, 1);
        Taps.tap(level.engine, 10 * 64 + 32, 3 * 64 + 32, false);

        GameScreen2 results = Headless.until(game, GameScreen2.class);
        Headless.frames(game, 1);
        // The time label is found by its full text: the bundle's "text.yourtime" string, a space,
        // and the formatted elapsed seconds.
        PositionComponent time = Headless.labelled(results.engine, game.getStrings().getBundle().getString("text.yourtime")
                + " " + GameScreen2.formatTime(results, results.elapsedSeconds)).getComponent(PositionComponent.class);
        assertTrue(time.getY() < 120); // the time slides up from below
        Headless.frames(game, 10);
        // Ten frames later the time label has settled at y 120.
        assertEquals(120, time.getY(), 0f);
        assertEquals(3, results.stars);
        assertTrue(host.calls.contains("reportResult 3"));
        // A new PlayerData reads the stored progress: 2 coins, 1 diamond, 3 stars on world 1 level
        // 1, and a score of at least 7.
        PlayerData saved = new PlayerData();
        assertEquals(Integer.valueOf(2), saved.getResource(PickupType.COIN));
        assertEquals(Integer.valueOf(1), saved.getResource(PickupType.DIAMOND));
        assertEquals(3, saved.getSaveGame().getLevel(null, 1, 1).getStars());
        assertTrue(saved.getSaveGame().getLevel(null, 1, 1).getScore() >= 7);

        tap(results, results.nextButton);
        Headless.until(game, GameplayScreen.class);
        // The next button opens level 2 directly. Back on the level select, two levels show stars
        // and one shows a lock.
        assertEquals(Integer.valueOf(2), game.playerData.getCurrentLevel());
        game.setScreen(game.levelSelectScreen);
        LevelSelectScreen levels = Headless.until(game, LevelSelectScreen.class);
        assertEquals(2, Headless.allShowing(levels.engine, "star").size());
        assertEquals(1, Headless.allShowing(levels.engine, "lock").size());
    }

    /** A save in which world 1's first levels have been played, with one bottle. */
    private void played(int levels) {
        LootData save = game.playerData.getSaveGame();
        PlayerStats played = new PlayerStats();
        played.setTime(10);
        for (int level = 1; level <= levels; level++) {
            // A null uuid marks story levels. One PlayerStats with time 10 serves for every level,
            // and setSaveGame stores the save so the game sees it.
            save.setLevel(null, 1, level, played);
        }
        save.setArtifactCount(PickupType.BOTTLE, 1);
        game.playerData.setSaveGame(save);
    }

    @Test
    public void pikesKillABottleRevivesAndRestartStartsAgain() {
        played(1);
        GameplayScreen level = openWorld1Level(2);
        // The walk to (3, 1) runs into pikes, and 60 more frames let the death play out until the
        // BOTTLE state is reached.
        walkTo(level, 3, 1);
        Headless.frames(game, 60);

        assertEquals(JackState.DYING, level.playerAnimator.getAnimation());
        assertEquals(GameState.BOTTLE, level.state);
        assertTrue(host.calls.contains("notifyDeath"));
        // Tapping play spends the bottle, taking the count from 1 to 0, and revives the player
        // with the bottle effect active.
        tap(level, Headless.showing(level.engine, "button_play"));
        assertEquals(JackState.REVIVED, level.playerAnimator.getAnimation());
        assertEquals(Integer.valueOf(0), game.playerData.getResource(PickupType.BOTTLE));
        assertTrue(JackAnimator.isBottleActive());

        Headless.frames(game, 240);
        // The player dies again within 240 frames; with no bottle left, restart puts it back at
        // the start.
        assertEquals(JackState.DYING, level.playerAnimator.getAnimation());
        tap(level, Headless.showing(level.engine, "button_restart"));
        Headless.frames(game, 5);
        assertEquals(GameState.RUNNING, level.state);
        PositionComponent player = level.playerEntity.getComponent(PositionComponent.class);
        // 64 + 32 is the centre of column 1, and 3 * 64 + 32 the centre of row 3.
        assertEquals(64 + 32, player.getX(), 0f);
        assertEquals(3 * 64 + 32, player.getY(), 0f);
        walkTo(level, 1, 1);
        // After the restart the player can walk again: its y reaches the centre of row 1.
        assertEquals(64 + 32, player.getY(), 0f);
    }

    @Test
    public void theLevelRunsOnAfterThePauseMenu() {
        GameplayScreen level = openWorld1Level(1);
        tap(level, Headless.showing(level.engine, "button_pause"));
        assertEquals(GameState.PAUSED, level.state);
        float zoom = level.camera.zoom;
        tap(level, Headless.showing(level.engine, "button_zoomin"));
        // A smaller camera zoom value shows the level closer, so zooming in lowers it.
        assertTrue(level.camera.zoom < zoom);
        tap(level, Headless.showing(level.engine, "button_play"));
        assertEquals(GameState.RUNNING, level.state);

        walkTo(level, 4, 3);
        assertEquals(4 * 64 + 32, level.playerEntity.getComponent(PositionComponent.class).getX(), 0f);
    }

    @Test
    public void spreadingTwoFingersZoomsInAndAFlickInOneFramePansAsFarAsTheFinger() {
        GameplayScreen level = openWorld1Level(1);
        float zoom = level.camera.zoom;
        InputProcessor input = Gdx.input.getInputProcessor();
        // Finger 0 stays at 400 while finger 1 moves from 500 to 600. The spread doubles from 100
        // to 200, and the camera zoom halves.
        input.touchDown(400, 270, 0, 0);
        input.touchDown(500, 270, 1, 0);
        input.touchDragged(600, 270, 1);
        Headless.frames(game, 30);
        input.touchUp(400, 270, 0, 0);
        input.touchUp(600, 270, 1, 0);
        assertEquals(zoom / 2, level.camera.zoom, 0.01f);

        float x = level.camera.position.x, y = level.camera.position.y;
        // A drag of 60 pixels right and 60 down in one frame moves the camera 60 times the zoom on
        // each axis: x back, and y forward, since screen y grows downward.
        input.touchDown(400, 270, 0, 0);
        input.touchDragged(460, 330, 0);
        input.touchUp(460, 330, 0, 0);
        Headless.frames(game, 30);
        assertEquals(x - 60 * level.camera.zoom, level.camera.position.x, 0.01f);
        assertEquals(y + 60 * level.camera.zoom, level.camera.position.y, 0.01f);
    }

    @Test
    public void aSwitchOpensItsDoorATeleportCarriesAndTheLastLevelLeadsToTheTreasure() {
        // Levels 1 and 2 are marked played so that level 3 can be opened.
        played(2);
        GameplayScreen level = openWorld1Level(3);
        PositionComponent player = level.playerEntity.getComponent(PositionComponent.class);

        walkTo(level, 12, 3);
        // The first walk toward (12, 3) ends with the player at column 1. After a walk to (3, 3),
        // the same walk finishes the level, and next leads to the TreasureScreen.
        assertEquals(64 + 32, player.getX(), 0f);
        walkTo(level, 3, 3);
        walkTo(level, 12, 3);

        GameScreen2 results = Headless.until(game, GameScreen2.class);
        tap(results, results.nextButton);
        Headless.until(game, TreasureScreen.class);
    }
}
