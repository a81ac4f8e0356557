/*
 * Sets up one shared libGDX headless runtime for the tests and gives them helpers that drive a
 * Game frame by frame and find entities by label text or sprite region. start must run before the
 * rest, does its setup once per process, and swaps the backend's graphics, input and GL for
 * doubles after the application is built. Each frame counts as 1/30 s, which makes until's
 * 300-frame limit ten seconds; the finders scan the engine in its own order and throw
 * AssertionError when nothing matches.
 */
package com.renlano;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.renlano.a.component.LabelComponent;
import com.renlano.a.component.SpriteComponent;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * libGDX's headless backend for the tests: a 900 by 540 screen at 30 frames a second, a GL20
 * double that accepts every call, hands out handle 1 and reports shaders as compiled, an input that keeps its
 * processor, and preferences of their own.
 */
public final class Headless {
    private Headless() {
    }

    /**
     * Synchronized together with the Gdx.app check, so tests starting in parallel build the
     * runtime once; later calls return at once.
     */
    public static synchronized void start() {
        if (Gdx.app != null) {
            return;
        }
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // The backend's own loop renders only the empty adapter below, so a slow rate costs
        // little; tests call game.render themselves.
        config.updatesPerSecond = 1;
        config.preferencesDirectory = ".prefs/newjadv-tests/";
        new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        // Assigned after the application is created, so these doubles replace whatever the
        // headless backend set up.
        Gdx.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return 900;
            }

            @Override
            public int getHeight() {
                return 540;
            }

            @Override
            public float getDeltaTime() {
                // A fixed step: every frame advances game time by exactly 1/30 s, so runs repeat
                // the same way.
                return 1 / 30f;
            }
        };
        Gdx.input = new MockInput() {
            // Kept so getInputProcessor returns what the game last set and tests can feed it
            // events.
            private InputProcessor processor;

            @Override
            public void setInputProcessor(InputProcessor processor) {
                this.processor = processor;
            }

            @Override
            public InputProcessor getInputProcessor() {
                return processor;
            }
        };
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    // Writes 1 into the status buffer so every compile and link check reads as
                    // success.
                    if (method.getName().equals("glGetShaderiv") || method.getName().equals("glGetProgramiv")) {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) {
                        return false;
                    }
                    // 1 rather than 0, so generated textures, buffers and shaders get a nonzero
                    // handle.
                    if (type == int.class) {
                        return 1;
                    }
                    if (type == float.class) {
                        return 0f;
                    }
                    return type == String.class ? "" : null;
                });
    }

    /** Forgets every setting and all progress, as on a new install. */
    public static void freshInstall() {
        start();
        // Each store is cleared and then flushed, so the emptied state is also written to the
        // preferences directory.
        Gdx.app.getPreferences("settings").clear();
        Gdx.app.getPreferences("settings").flush();
        Gdx.app.getPreferences("progress").clear();
        Gdx.app.getPreferences("progress").flush();
    }

    /** Renders frames until the game shows a screen of the given type; fails after ten seconds. */
    public static <T extends Screen> T until(Game game, Class<T> type) {
        // Stops as soon as the screen matches; if it already does, nothing is rendered.
        for (int i = 0; i < 300 && !type.isInstance(game.getScreen()); i++) {
            game.render();
        }
        if (!type.isInstance(game.getScreen())) {
            throw new AssertionError("still on " + game.getScreen().getClass().getSimpleName() + ", not " + type.getSimpleName());
        }
        return type.cast(game.getScreen());
    }

    public static void frames(Game game, int count) {
        for (int i = 0; i < count; i++) {
            game.render();
        }
    }

    /** The entity whose label reads the given text. */
    public static Entity labelled(Engine engine, String text) {
        for (Entity e : engine.getEntities()) {
            LabelComponent label = e.getComponent(LabelComponent.class);
            // Returns the first match in engine order; text must not be null.
            if (label != null && text.equals(label.getText())) {
                return e;
            }
        }
        throw new AssertionError("no label reads " + text);
    }

    /** The entities that show the named atlas region, in the order they were added. */
    public static List<Entity> allShowing(Engine engine, String region) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : engine.getEntities()) {
            SpriteComponent sprite = e.getComponent(SpriteComponent.class);
            // Only an AtlasRegion carries a name, so sprites with a plain TextureRegion or none
            // are skipped.
            if (sprite != null && sprite.getRegion() instanceof AtlasRegion && ((AtlasRegion) sprite.getRegion()).name.equals(region)) {
                found.add(e);
            }
        }
        return found;
    }

    /** The entity added last that shows the named atlas region. */
    public static Entity showing(Engine engine, String region) {
        List<Entity> found = allShowing(engine, region);
        if (found.isEmpty()) {
            throw new AssertionError("nothing shows " + region);
        }
        // The last element is the one added last, since allShowing keeps engine order.
        return found.get(found.size() - 1);
    }
}
