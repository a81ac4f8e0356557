/*
 * Loads a small scene through LevelLoader into an Ashley Engine. The loader is given a
 * FloatProperties store for the variables its expressions read, a map of named actions, and a
 * resource bundle for label text. The test checks that constant bindings are applied once at load,
 * and that only the varying ones end up in the returned timeline's updates, which it then runs by
 * hand. A second test reads a TMX tileset in which one tile has no properties.
 */
package com.renlano.newjadv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.renlano.Headless;
import com.renlano.a.component.AnimationComponent;
import com.renlano.a.component.EntityUpdater;
import com.renlano.a.component.LabelComponent;
import com.renlano.a.component.OffsetComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.SpriteComponent;
import com.renlano.atlas.TmxLoader;
import com.renlano.atlas.TmxTileset;
import com.renlano.core.FloatProperties;
import com.renlano.core.TextureCache;
import org.junit.Test;

import java.util.HashMap;
import java.util.ListResourceBundle;
import java.util.Map;
import java.util.ResourceBundle;

public class LevelLoaderTest {

    @Test
    public void aSceneBindsItsEntitiesAndRebindsOnlyWhatVaries() {
        Headless.start();
        FloatProperties fp = new FloatProperties();
        // None of the three variables is flagged, so bindings that read them are not constant and
        // are kept as per-frame updates.
        fp.setFloatFlagged("camera.width", 800f, false);
        fp.setFloatFlagged("time", 0f, false);
        fp.setFloatFlagged("sound", 1f, false);
        int[] taps = {0};
        Map<String, EntityUpdater> actions = new HashMap<>();
        // The sound action counts its calls in a one-element array, because a lambda may only
        // capture effectively final locals.
        actions.put("sound", (delta, entity) -> taps[0]++);
        ResourceBundle bundle = new ListResourceBundle() {
            @Override
            protected Object[][] getContents() {
                // The bundle maps menu.title to "Jack", which is the text the title label should
                // resolve to.
                return new Object[][] {{"menu.title", "Jack"}};
            }
        };
        Engine engine = new Engine();

        Timeline timeline = new LevelLoader().loadLevel("scene/test.json", engine, fp, actions, bundle);

        // Entities are read by index, so the test relies on the loader adding them in the order
        // logo, sound, title.
        Entity logo = engine.getEntities().get(0), sound = engine.getEntities().get(1), title = engine.getEntities().get(2);
        // The logo's bindings are constant and ran once; the others run each frame.
        assertEquals(400f, logo.getComponent(PositionComponent.class).getX(), 0f);
        assertEquals(300f, logo.getComponent(PositionComponent.class).getY(), 0f);
        assertEquals(64f, logo.getComponent(OffsetComponent.class).getOffsetX(), 0f);
        assertSame(TextureCache.getRegion("scene/test.atlas", "dot"), logo.getComponent(SpriteComponent.class).getRegion());
        assertEquals(3, timeline.updates.size());
        assertEquals("Jack", title.getComponent(LabelComponent.class).getText());
        assertEquals(2f, title.getComponent(LabelComponent.class).getScale(), 0f);

        fp.setFloat("time", 1f);
        fp.setFloat("sound", 0f);
        // The logo is moved to x 0 before the updates run, and it is still at 0 afterwards, so its
        // constant position is not re-applied.
        logo.getComponent(PositionComponent.class).setX(0);
        for (Runnable update : timeline.updates) {
            update.run();
        }
        assertEquals(0f, logo.getComponent(PositionComponent.class).getX(), 0f);
        assertEquals(400f, sound.getComponent(PositionComponent.class).getX(), 0f);
        assertEquals(110f, sound.getComponent(PositionComponent.class).getY(), 0f);
        assertEquals(170f, title.getComponent(PositionComponent.class).getY(), 0f);
        // With sound now 0, the sound entity's sprite becomes frame 0 of the "toggle" regions.
        assertSame(TextureCache.getIndexedRegion("scene/test.atlas", "toggle", 0), sound.getComponent(SpriteComponent.class).getRegion());

        AnimationComponent tap = sound.getComponent(AnimationComponent.class);
        // Playing the animation and stepping it by zero time fires the "sound" action once,
        // through the actions map passed to the loader.
        tap.play(true);
        tap.update(0f, sound);
        assertEquals(1, taps[0]);
    }

    @Test
    public void aTilesetTileMayHaveNoProperties() {
        Headless.start();
        // Tile 1 carries wall=block. Tile 2 has no properties at all, yet it still gets an empty
        // map rather than null.
        TmxTileset tileset = TmxLoader.getInstance().load("scene/test.tsx");
        assertEquals("block", tileset.tiles.get(1).properties.get("wall"));
        assertTrue(tileset.tiles.get(2).properties.isEmpty());
    }
}
