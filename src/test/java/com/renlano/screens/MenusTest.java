/*
 * Drives the menus of a freshly installed game, headless, by tapping their entities as a finger
 * would: one test walks from the title through settings, the bank, the shop and the map list and
 * back, and the other buys from the shop with a fixed coin count. Each test starts from a new
 * install whose tutorial is marked done and whose host only records purchase requests in a list.
 * The tapTo helpers wait ten frames, tap an entity, then hand back the screen of the expected
 * class.
 */
package com.renlano.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import billing.Billing;
import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.renlano.Headless;
import com.renlano.Host;
import com.renlano.PickupType;
import com.renlano.ScreenInfo;
import com.renlano.newjadv.MainGame;
import com.renlano.newjadv.PlayerData;
import com.renlano.systems.Taps;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MenusTest {
    private MainGame game;
    private final List<ScreenInfo> bought = new ArrayList<>();

    @Before
    public void toTheTitle() {
        Headless.freshInstall();
        // Marking the tutorial done lets the game start at the title; TutorialTest, which skips
        // this flag, reaches TutorialScreen instead.
        new PlayerData().markFlag("tutorial01.json");
        game = new MainGame(new Host() {
            @Override
            public List getItems() {
                return new Billing().getProducts();
            }

            @Override
            public void purchase(ScreenInfo product) {
                // Only records the request, so the game's crystal count shows whether it credits
                // anything without the host.
                bought.add(product);
            }
        });
        game.create();
    }

    /**
     * Taps.tap projects the entity's position through the overlay camera when the entity has an
     * IdleComponent, else through the main one, and sends a touch down and up there.
     */
    private <T extends Screen> T tapTo(BaseScreen screen, Entity entity, Class<T> next) {
        Headless.frames(game, 10);
        Taps.tap(screen.engine, entity);
        return Headless.until(game, next);
    }

    /**
     * Finds the entity showing the region, after ten more frames, so the screen has time to build
     * it.
     */
    private <T extends Screen> T tapTo(BaseScreen screen, String region, Class<T> next) {
        Headless.frames(game, 10);
        return tapTo(screen, Headless.showing(screen.engine, region), next);
    }

    @Test
    public void theSettingsAreKeptAndEveryMenuOpensAndReturns() {
        MainMenuScreen2 title = Headless.until(game, MainMenuScreen2.class);
        SettingsScreen settings = tapTo(title, "button_settings", SettingsScreen.class);
        Headless.frames(game, 10);
        Taps.tap(settings.engine, Headless.showing(settings.engine, "sound"));
        Taps.tap(settings.engine, Headless.showing(settings.engine, "vibra"));
        Headless.frames(game, 2);
        // Tapping sound and vibra once each turns both off; music, left alone, must stay on.
        assertFalse(new PlayerData().isSoundEnabled());
        assertFalse(new PlayerData().isVibraEnabled());
        assertTrue(new PlayerData().isMusicEnabled());
        title = tapTo(settings, "button_back", MainMenuScreen2.class);

        MenuScreen worlds = tapTo(title, "button_play", MenuScreen.class);
        MenuScreen2 bank = tapTo(worlds, "bank", MenuScreen2.class);
        Headless.frames(game, 10);
        game.resize(0, 0); // a minimised window
        // The tap comes right after the zero-size resize, so the bank must still take input while
        // minimised; the label is the second crystal product of Billing, 200 plus 20% = 240.
        Taps.tap(bank.engine, Headless.labelled(bank.engine, "200 + 20% free = 240 [1.99 crystals]"));
        Headless.frames(game, 2);
        // getHeight of a Billing product is its amount, so 240 proves the 1.99 crystal product was
        // asked for.
        assertEquals(240, bought.get(0).getHeight());
        assertEquals(Integer.valueOf(0), game.playerData.getResource(PickupType.CRYSTAL));
        worlds = tapTo(bank, "button_back", MenuScreen.class);

        ShopScreen shop = tapTo(worlds, "shop", ShopScreen.class);
        Headless.frames(game, 10);
        game.resize(0, 0);
        // The key goes straight to the current input processor, not through Taps.
        Gdx.input.getInputProcessor().keyDown(Input.Keys.ESCAPE); // the desktop's back key
        Gdx.input.getInputProcessor().keyUp(Input.Keys.ESCAPE);
        worlds = Headless.until(game, MenuScreen.class);
        MapListScreen ownMaps = tapTo(worlds, "level_editor", MapListScreen.class);
        tapTo(ownMaps, "button_plus", MainMenuScreen.class);
    }

    @Test
    public void theShopTradesOnlyWhatIsOwned() {
        // 27 coins are set before the shop opens; the asserts below count from this.
        game.playerData.setResource(PickupType.COIN, 27);
        game.setScreen(game.shopScreen);
        ShopScreen shop = Headless.until(game, ShopScreen.class);
        Headless.frames(game, 30);
        List<Entity> items = Headless.allShowing(shop.engine, "shop-item");
        // Picks the first and fourth shop items in the order allShowing lists them.
        Taps.tap(shop.engine, items.get(0));
        Taps.tap(shop.engine, items.get(3));
        Headless.frames(game, 30);
        // Seven presses, yet the asserts expect 5 diamonds for 25 of the 27 coins, so the trade
        // must stop at what the coins cover.
        for (int i = 0; i < 7; i++) {
            Taps.tap(shop.engine, Headless.showing(shop.engine, "button_plus"));
            Headless.frames(game, 2);
        }
        Taps.tap(shop.engine, Headless.showing(shop.engine, "button_check"));
        Headless.frames(game, 2);
        assertEquals(Integer.valueOf(2), game.playerData.getResource(PickupType.COIN));
        assertEquals(Integer.valueOf(5), game.playerData.getResource(PickupType.DIAMOND));
    }
}
