/*
 * Menu screen for setting up a new map. It builds an entity given the Escape and Back key codes
 * with an action that switches to the map list screen, a full-screen background, a code label with
 * a regenerate action, a create button, and selectors for width, height and palette.
 * resetSelection sets both sizes to 9 and draws a fresh session id and generated code, which the
 * code label reads on every update. Positions are given in a 1280 by 720 layout and scaled to the
 * camera viewport, and resize re-dispatches each tile-family entity's action so layout handlers
 * can re-place it.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.renlano.atlas.TileTypes;
import com.renlano.core.EntityBuilder;
import com.renlano.core.Families;
import com.renlano.core.ComponentMappers;
import com.renlano.level.NameGenerator;
import com.renlano.newjadv.MainGame;

import java.util.UUID;

public final class MainMenuScreen extends BaseScreen {

    /**
     * Regenerated together with code by resetSelection and RegenerateCodeCallback, and passed on
     * to level creation by the create button.
     */
    UUID sessionId;
    private Color primaryColor = new Color(0x6E6A61FF);
    Color labelColor = new Color(0x969084FF);
    private Color accentColor = new Color(0xE57E7EFF);
    /**
     * Empty until resetSelection or the regenerate action runs; ShareLabelSystem copies it into
     * the code label on every update.
     */
    String code = "";
    private EntityBuilder entityBuilder = EntityBuilder.create();
    /**
     * Built at the end of the constructor, so they are still null while the entities above are
     * being built.
     */
    CounterBase widthSlider, heightSlider;
    WrappingCounter paletteSelector;

    public MainMenuScreen(final MainGame game) {
        super(game);
        // resize runs first so the camera has its 1280-wide projection before any size or position
        // below is read from it.
        resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        engine.addEntity(entityBuilder.setFrames(new PlayButtonCallback(this, game), Input.Keys.ESCAPE, Input.Keys.BACK).build());
        engine.addEntity(entityBuilder
                .setLoop()
                .setColors(primaryColor, primaryColor, primaryColor,
                        primaryColor)
                .setSize(camera.viewportWidth,
                        camera.viewportHeight)
                .setPosition(camera.viewportWidth / 2.0f, camera.viewportHeight / 2.0f,
                        1).setBounds(new ButtonLayoutCallback(this)).build());
        // The label starts with the current code, which is empty at this point; ShareLabelSystem
        // keeps it in step with later changes.
        engine.addEntity(layoutAt(camera.viewportWidth / 2.0f, camera.viewportHeight / 3.0f)
                .setLabelTinted(MainGame.fontDName, code, 1.25f, true, labelColor)
                .setTarget(new ShareLabelSystem(this))
                .setTimedFrames(new RegenerateCodeCallback(this)).setSize(camera.viewportWidth, 90f).build());

        engine.addEntity(layoutAt(camera.viewportWidth / 2.0f, camera.viewportHeight / 6.0f)
                .setLabelTinted(MainGame.fontDName, "create", 1.25f, true, accentColor)
                .setSize(200, 64)
                .setTimedFrames(new SaveScoreCallback(this, game)).build());

        // Selectors sit at one sixth, one half and five sixths of the width, two thirds of the way
        // up. Width and height are limited to 5 to 25, and the palette wraps over every tile type.
        widthSlider = new NumberSelector(this, camera.viewportWidth * 0.5f / 3, camera.viewportHeight * 2.0f / 3, 5,
                25, "width");
        heightSlider = new NumberSelector(this, camera.viewportWidth * 1.5f / 3, camera.viewportHeight * 2.0f / 3, 5,
                25, "height");
        paletteSelector = new WrappingCounter(this, camera.viewportWidth * 2.5f / 3, camera.viewportHeight * 2.0f / 3,
                TileTypes.tileTypes.length);
    }

    /**
     * Takes coordinates in the 1280 by 720 layout and scales them to the viewport; for example, y
     * 360 with viewport height 900 becomes 450. The PositionCallback attached by setBounds repeats
     * the same scaling later.
     */
    final EntityBuilder layoutAt(float x, float y) {
        return entityBuilder
        .setPosition(x / 1280f * camera.viewportWidth,
                y / 720 * camera.viewportHeight, 0)
        .setBounds(new PositionCallback(this, x, y));
    }

    // the icon size is fixed; width and height are ignored
    static EntityBuilder createIcon(MainMenuScreen screen, float x, float y, float width, float height,
            String region) {
        return screen.layoutAt(x, y).setRegionByName("icons.atlas", region).setSize(50, 96);
    }

    @Override
    public Screen setReturnScreen(Screen screen) {
        // Returns this screen rather than the screen passed in.
        return this;
    }

    @Override
    public void resetSelection() {
        // Both sizes are set to 9, inside the 5 to 25 range, before a new session and its
        // generated code are drawn.
        widthSlider.setValue(9); // width
        heightSlider.setValue(9); // height
        sessionId = UUID.randomUUID();
        code = NameGenerator.generateName(sessionId);
    }

    @Override
    public void dispose() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {
    }

    @Override
    public void resize(int width, int height) {
        // Viewport width is fixed at 1280, and height follows the window's aspect ratio: a 1920 by
        // 1080 window gives 1280 by 720. Integer division truncates, so a 1080 by 2340 window
        // gives a height of 2773.
        camera.setToOrtho(false, 1280, height * 1280 / width);
        // Window width and height are passed as dispatch arguments to the action of each entity in
        // the tile family.
        for (Entity entity : engine.getEntitiesFor(Families.tileFamily))
            ComponentMappers.actionMapper.get(entity).dispatch(entity, width, height);
    }

    @Override
    public void resume() {
    }

}
