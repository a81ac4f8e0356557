/*
 * Starts a fresh install with no tutorial flag, closes the tutorial's dialogs and taps the player
 * along to tile (4, 1) and then (7, 1), and expects the worlds menu to follow with the tutorial
 * flag set.
 */
package com.renlano.tutorial;

import static org.junit.Assert.assertTrue;

import com.renlano.Headless;
import com.renlano.Host;
import com.renlano.newjadv.MainGame;
import com.renlano.newjadv.PlayerData;
import com.renlano.screens.MenuScreen;
import com.renlano.systems.Taps;
import org.junit.Test;

public class TutorialTest {

    private static void closeDialog(MainGame game, TutorialScreen tutorial) {
        // Each dialog takes two button_play taps, ten frames apart.
        for (int tap = 0; tap < 2; tap++) {
            Headless.frames(game, 10);
            Taps.tap(tutorial.engine, Headless.showing(tutorial.engine, "button_play"));
        }
        Headless.frames(game, 5);
    }

    @Test
    public void aNewPlayerIsLedThroughTheTutorialToTheWorlds() {
        Headless.freshInstall();
        MainGame game = new MainGame(new Host());
        game.create();
        TutorialScreen tutorial = Headless.until(game, TutorialScreen.class);

        closeDialog(game, tutorial);
        // 4 * 64 + 32 = 288 and 64 + 32 = 96, the centre of tile (4, 1) in the main camera.
        Taps.tap(tutorial.engine, 4 * 64 + 32, 64 + 32, false);
        Headless.frames(game, 60);
        closeDialog(game, tutorial);
        Taps.tap(tutorial.engine, 7 * 64 + 32, 64 + 32, false);

        Headless.until(game, MenuScreen.class);
        assertTrue(new PlayerData().getFlag("tutorial01.json"));
    }
}
