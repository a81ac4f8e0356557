/*
 * Level picker for the current world. The constructor sets up a fixed 800-unit-wide overlay
 * camera, a back button and a draggable background, and resetSelection rebuilds a five-column grid
 * of level buttons and number labels from the save data on each call. resize sets the main camera
 * and dispatches each tile entity's layout action with the new size. Those handlers lower
 * minScroll and set scrollOffset, which the drag listener uses to clamp the camera's y. The
 * LevelSelectCallback on each unlocked button stores the level and opens the level screen.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.renlano.core.EntityBuilder;
import com.renlano.core.Families;
import com.renlano.core.ComponentMappers;
import com.renlano.a.component.JackAnimator;
import com.renlano.newjadv.LootData;
import com.renlano.newjadv.MainGame;
import com.renlano.newjadv.PlayerStats;
import com.renlano.systems.InputSystem;

import java.util.LinkedList;

/**
 * Screen that lists the levels of the current episode
 * 
 */
public final class LevelSelectScreen extends BaseScreen implements Screen {

    /**
     * a camera for this screen
     */
    private OrthographicCamera overlayCamera = new OrthographicCamera();

    /**
     * all entities
     */
    private LinkedList<Entity> entities = new LinkedList<>();

    /**
     * game entities factory
     */
    private EntityBuilder entityFactory = EntityBuilder.create();

    /**
     * scrolling range
     */
    float minScroll;

    /**
     * extra scrollable area
     */
    float scrollOffset;

    /**
     * Creates a new level select screen
     * 
     * @param jadventuresGame game we build upon
     */
    public LevelSelectScreen(final MainGame jadventuresGame) {
        super(jadventuresGame);

        // initialize a second camera
        overlayCamera.viewportWidth = 800.0f;
        // The height keeps the display's aspect ratio using int arithmetic: a 1280 by 720 display
        // gives 720 * 800 / 1280 = 450.
        overlayCamera.viewportHeight = Gdx.graphics.getHeight() * 800
                / Gdx.graphics.getWidth();
        overlayCamera.position.x = overlayCamera.viewportWidth / 2.0f;
        // Centering at (400, -225) shows x from 0 to 800 and y from -450 to 0, so overlay
        // positions such as the back button's (48, -48) are measured down from the top-left.
        overlayCamera.position.y = -overlayCamera.viewportHeight / 2.0f;
        overlayCamera.update();

        // for mapping inputs
        viewportSystem = new InputSystem(camera, overlayCamera);
        renderSystem.setOverlayCamera(overlayCamera);

        // the back button
        engine.addEntity(entityFactory
                .setVisible()
                .setRegionByName("gfx/gameplay.pack",
                        "button_back")
                .setPosition(48.0f, -48.0f,
                        -105.0f)
                .setSize(72.0f,
                        72.0f)
                .setTimedFrames(new BackButtonCallback(this),
                        Input.Keys.BACK,
                        Input.Keys.ESCAPE)
                .build());

        // scrollable background
        engine.addEntity(createPanelBuilder(12, 50, new Color(0.82f,
                0.982f,  0.506f, 1.0f), new Color(0.852f,
                0.724f, 0.545f, 1.0f)).setDragListener(new ScrollDragListener(this))
                .build());

        // Lays out the screen once with the current display size as part of construction.
        resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

    }

    /**
     * this screen ignores the return screen
     * 
     * {@inheritDoc}
     */
    @Override
    public final Screen setReturnScreen(final Screen screen) {
        // The argument is dropped; returning this lets the call chain into transitionTo.
        return this;
    }

    @Override
    public final void resetSelection() {
        // Clearing the custom map flag makes GameplayScreen take its regular result path for
        // levels started from here.
        game.playerData.setCustomMap(false);
        game.playerData.setBonusMode(false);

        // remove non-static entities
        for (final Entity entity : entities) {
            // Components are stripped before removal, and the list is cleared below so that each
            // call starts from an empty set.
            entity.removeAll();
            engine.removeEntity(entity);
        }

        entities.clear();

        // The music name is episode plus the current world padded to two digits: 3 gives episode03,
        // 12 gives episode12.
        game.switchMusic("episode"
                + (game.playerData.getCurrentWorld() < 10 ? "0" : "")
                + game.playerData.getCurrentWorld());

        // find the last played level
        LootData loot = game.playerData.getSaveGame();
        int last = loot.findLastPlayedLevel(game.playerData.getCurrentWorld(),
                game.playerData.getWorldLevelCount());
        
        // With JackAnimator.enabled, last becomes the level count, so every slot passes the unlock
        // check below.
        if (JackAnimator.enabled) {
            last = game.playerData.getWorldLevelCount();
        }

        // The grid has getWorldLevelCount() / 5 + 1 rows of five, and the inner check skips slots
        // past the level count. 12 gives 3 rows; 15 gives a fourth, empty row.
        for (int y = 0; y < game.playerData.getWorldLevelCount() / 5 + 1; y++) {
            for (int x = 0; x < 5; x++) {
                if (y * 5 + x < game.playerData.getWorldLevelCount()) {

                    // add the button
                    entityFactory
                            .setZ(-1.0f)
                            .setSize(1.0f,
                                    1.0f)
                            .setScale(1.0f,
                                    1.0f)
                            .setBounds(new LevelButtonLayout(this, x, y));

                    // A slot is playable when its 0-based index is at most last, so last 3 unlocks
                    // levels 1 to 4. The remaining slots show a lock and get no click handler.
                    if (y * 5 + x < last + 1) {
                        // Stars are read for the 1-based level number and select the indexed star
                        // region.
                        PlayerStats levelStats = loot.getLevel(null,
                                game.playerData.getCurrentWorld(),
                                Integer.valueOf(y * 5 + x + 1));
                        entityFactory.setTimedFrames(
                                new LevelSelectCallback(this, y * 5 + x + 1))
                                .setRegionIndexed("gfx/episodes.pack", "star",
                                        levelStats.getStars());
                    } else {
                        entityFactory.setRegionByName("gfx/episodes.pack",
                                "lock");
                    }

                    // store the button
                    entities.add(entityFactory.build());

                    // add the label

                    if (y * 5 + x < last + 1) {
                        // Only unlocked slots get a number label, laid out by LevelLabelLayout for
                        // the same cell.
                        entities.add(entityFactory
                                .setZ(-10.0f)
                                .setBounds(new LevelLabelLayout(this, x, y))
                                .setLabel(MainGame.fontWName,
                                        String.valueOf(y * 5 + x + 1), 1.0f,
                                        true).build());
                    }

                }
            }

        }

        // add all entities to the engine
        for (Entity entity : entities) {
            // Entities join the engine only after the whole grid is built.
            engine.addEntity(entity);
        }

    }

    @Override
    public final void dispose() {

    }

    @Override
    public final void hide() {

    }

    @Override
    public final void pause() {

    }

    @Override
    public final void resize(final int width, final int height) {
        camera.setToOrtho(false, width, height);
        // viewport
        renderSystem.setCamera(camera);

        // minScroll restarts at 0 on each call because the layout handlers only ever lower it with
        // Math.min.
        minScroll = 0;
        for (Entity entity : engine
                .getEntitiesFor(Families.tileFamily)) {
            ComponentMappers.actionMapper.get(entity).dispatch(entity,
                    Integer.valueOf(width), Integer.valueOf(height));
        }

        // This puts the view at its upper drag limit: a 720-high display with scrollOffset 51.2
        // gives 360 + 51.2 = 411.2.
        camera.position.y = Gdx.graphics.getHeight() / 2 + scrollOffset;

    }

    @Override
    public final void resume() {

    }
}
