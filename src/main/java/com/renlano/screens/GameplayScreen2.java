/*
 * Level editor screen. A left toolbar of tool, item and property controls is drawn with the
 * overlay camera camera5, beside the level map seen through the pannable world camera. All
 * entities and systems live in engine2, and its update is the whole render step. Button actions
 * and per-frame updaters hold this screen and read or edit level, toolState and the cameras. While
 * the item grid is open, it swaps the input system from viewportSystem to selectionSystem, and
 * resetSelection adds viewportSystem back.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.renlano.core.ComponentMappers;
import com.renlano.core.EntityBuilder;
import com.renlano.atlas.TileActionHandler;
import com.renlano.atlas.TmxMap;
import com.renlano.atlas.EditorTool;
import com.renlano.newjadv.MainGame;

public final class GameplayScreen2 extends BaseScreen {
    /**
     * Builder reused for most toolbar entities, one setter chain and build per entity.
     */
    private com.renlano.core.EntityBuilder entityBuilder;
    /**
     * Sprite that previews the chosen item tile, refreshed by refreshElementTexture.
     */
    private Entity elementEntity;
    /**
     * Item grid overlay; ItemSelectAction deactivates it after a pick.
     */
    com.renlano.core.ToggleEntitySystem gridSystem;
    /**
     * Input system with no world camera, added in place of viewportSystem while the item grid is
     * open.
     */
    com.renlano.systems.InputSystem selectionSystem;
    Color panelColor;
    Color borderColor;
    private Color buttonColor;
    /**
     * The edited map; its selected cell and selected custom property drive the property controls.
     */
    TmxMap level;
    /**
     * Holds the active tool type and the chosen item index.
     */
    public TileActionHandler toolState;
    /**
     * Overlay camera, 720 units high with width set from the aspect ratio, used for the toolbar
     * and the grid.
     */
    OrthographicCamera camera5;
    /**
     * Entity that carries CameraDragListener2 for map panning.
     */
    Entity boardEntity;
    public Engine engine2;
    /**
     * Shows short text messages on screen, such as server replies.
     */
    com.renlano.systems.FloatingTextSystem messageSystem;

    /**
     * Width and height give the size; x and y go into setPosition with 0 as the third value.
     */
    private EntityBuilder createIconEntity(final float width, final float height, final float x, final float y, final String iconName) {
        return entityBuilder.setRegionByName("icons.atlas", iconName).setSize(width, height).setPosition(x, y, 0.0f).setVisible();
    }

    public GameplayScreen2(final MainGame game) {
        super(game);
        // libGDX builds these colours from packed RGBA8888 ints.
        this.panelColor = new Color(1852465663);
        this.borderColor = new Color(-1768913665);
        this.buttonColor = new Color(-444694785);
        this.entityBuilder = EntityBuilder.create();
        // Built with only a drag listener, so it exists to receive drags for the camera.
        this.boardEntity = EntityBuilder.create().setDragListener(new CameraDragListener2(this)).build();
        this.messageSystem = new com.renlano.systems.FloatingTextSystem();
        this.engine2 = new Engine();
        this.engine2.addSystem(this.messageSystem);

        int width = Gdx.graphics.getWidth();
        int height = Gdx.graphics.getHeight();
        // World camera sized in screen pixels, so one world unit is one pixel at zoom 1.
        this.camera = new OrthographicCamera(width, height);

        this.toolState = new TileActionHandler();

        level = new TmxMap(this);
        this.camera5 = new OrthographicCamera();
        // resize must run here so camera5 has a viewport width before the translation below
        // divides by it; a camera made with the no-argument constructor starts with width 0.
        this.resize(width, height);
        // With a 1280x720 window, camera5 is 1280 wide, so the shift is (640 - 320, 360) = (320,
        // 360). This puts world x 0 at screen x 320, just right of the toolbar.
        this.camera.translate(width / 2 - 320 / this.camera5.viewportWidth * this.camera.viewportWidth, height / 2);

        // Tile palette panel
        this.engine2.addEntity(this.entityBuilder.setVisible().setLoop().setColors(this.panelColor, this.panelColor, this.panelColor, this.panelColor).setSize(320, 720).setPosition(160, 360, 1).build());
        // "walls" label
        this.engine2.addEntity(this.entityBuilder.setVisible().setPosition(160, 690, 0).setLabelTinted(MainGame.fontDName, "walls", 0.85f, true, this.borderColor).build());
        // Back button
        this.engine2.addEntity(this.entityBuilder.setRegionByName("gfx/gameplay.pack", "button_back").setSize(70, 70).setPosition(35, 685, 0).setTimedFrames(new BackToMenuListener(this), Input.Keys.ESCAPE, Input.Keys.BACK).setVisible().build());
        // Tool types
        this.engine2.addEntity(this.createToolButton(70, 70, 96, 620, "draw", EditorTool.WALL).build());
        this.engine2.addEntity(this.createToolButton(70, 70, 224, 620, "shovel", EditorTool.GENERATE).build());
        // Splitter between icons
        this.engine2.addEntity(this.createIconEntity(304, 12, 160, 568, "splitter").build());
        // "items" label
        this.engine2.addEntity(this.entityBuilder.setVisible().setPosition(160, 535, 0).setLabelTinted(MainGame.fontDName, "items", 0.85f, true, this.borderColor).build());
        // Current element
        this.engine2.addEntity(this.createToolButton(70, 70, 160, 440, "element", EditorTool.PLACE_ITEM).build());
        // Placed at the element button's centre with z -1; its 66 by 66 offset is just under the
        // button's 70.
        this.elementEntity = new Entity()
                .add(new com.renlano.a.component.PositionComponent().setPosition(160f, 440f, -1f))
                .add(new com.renlano.a.component.SpriteComponent())
                .add(new com.renlano.a.component.OffsetComponent().setOffset(66f, 66f))
                .add(new com.renlano.a.component.IdleComponent());
        // Gives the new sprite the current item's tile before the entity joins the engine.
        this.refreshElementTexture();
        this.engine2.addEntity(elementEntity);
        // Current element selection
        this.engine2.addEntity(this.createIconEntity(40, 70, 68, 440, "left").setTimedFrames(new PrevItemListener(this), new int[0]).build());
        this.engine2.addEntity(this.createIconEntity(40, 70, 252, 440, "right").setTimedFrames(new NextItemListener(this), new int[0]).build());

        // Edit mode controls
        this.engine2.addEntity(this.createToolButton(70, 70, 50, 325, "select", EditorTool.SELECT).build());
        this.engine2.addEntity(this.createToolButton(70, 70, 160, 325, "pan", EditorTool.PAN).build());
        this.engine2.addEntity(this.createToolButton(70, 70, 270, 325, "erase", EditorTool.ERASE).build());

        // Selected cell properties
        this.engine2.addEntity(this.entityBuilder.setVisible().setPosition(160, 245, 0).setTarget(new SelectedValueLabel(this)).setLabelTinted(MainGame.fontDName, "", 0.85f, true, this.borderColor).build());
        // Row y 130 is shared: the algorithm icon at x 70 and the direction icon at x 140 sit over
        // this arrow and the value label, and their updaters move them to x -1000 when not in use.
        this.engine2.addEntity(this.createIconEntity(40, 70, 68, 130, "left").setTimedFrames(new ValueDecrementListener(this), new int[0]).setTarget(new IconUpdater(this)).build());
        this.engine2.addEntity(this.entityBuilder.setVisible()
                .setPosition(160, 130, 0)
                .setLabelTinted(MainGame.fontDName, "", 1.25f, true, this.borderColor)
                .setTarget(new ValueTextUpdater(this)).build());
        this.engine2.addEntity(this.createIconEntity(40, 70, 252, 130, "right").setTimedFrames(new ParamCycleAction(this), new int[0]).setTarget(new ParamIconUpdater(this)).build());
        this.engine2.addEntity(this.createIconEntity(70, 70, 70, 130, "simple").setTarget(new AlgorithmIconUpdater(this)).setTimedFrames(new AlgorithmToggleAction(this), new int[0]).build());
        this.engine2.addEntity(this.createIconEntity(70, 70, 140, 130, "direction").setRotation(0.0f).setTarget(new DirectionRotationUpdater(this))
                .setTimedFrames(new DirectionToggleAction(this), new int[0]).build());

        // Play button
        this.engine2.addEntity(this.entityBuilder.setVisible().setPosition(160, 32, 0).setSize(230, 64).setTimedFrames(new RunLevelAction(this), new int[0]).setLabelTinted(MainGame.fontDName, "run!", 1.0f, true, this.buttonColor).build());

        // Marker over the selected map cell
        this.engine2.addEntity(this.entityBuilder.setPosition(0f, 0f, -2f).clearRegion().setSize(1f, 1f).setTarget(new ElementPositionUpdater(this)).build());


        this.gridSystem = new ItemGridSystem(this, this.engine2);
        this.renderSystem = new com.renlano.systems.SpriteRenderSystem(this.camera);
        this.renderSystem.setOverlayCamera(this.camera5);
        // viewportSystem gets both cameras. selectionSystem gets a null world camera and only
        // camera5, and ItemGridSystem swaps it in while the grid is open.
        this.viewportSystem = new com.renlano.systems.InputSystem(this.camera, this.camera5);
        this.selectionSystem = new com.renlano.systems.InputSystem(null, this.camera5);

        // selectionSystem is not added here; within this code it enters engine2 only when the item
        // grid creates its entities.
        this.engine2.addSystem(this.renderSystem);
        this.engine2.addSystem(this.viewportSystem);

        this.engine2.addSystem(new com.renlano.systems.AnimationSystem2());
    }

    private EntityBuilder createToolButton(final float width, final float height, final float x, final float y, final String iconName, final int toolType) {
        // Every tool button is built at 70 by 70. It selects toolType on tap and shows frame 1 of
        // its icon while that tool is active.
        return this.createIconEntity(70f, 70f, x, y, iconName).setTimedFrames(new SlotToggleListener(this, toolType), new int[0]).setTarget(new ToolIconUpdater(this, iconName, toolType));
    }

    final void refreshElementTexture() {
        // The current tool doubles as an index into the item tiles, so it must be a valid index
        // for List.get; ItemSelectAction sets it from a grid position.
        ComponentMappers.spriteMapper.get(elementEntity).setRegion(level.items.tiles.get(toolState.getTool()).region);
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
    public final void render(float delta)
    {
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        // Only the colour buffer is cleared, to opaque black.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // All input, animation and drawing happen inside this engine update.
        this.engine2.update(delta);
    }

    @Override
    public final void resize(int width, int height) {
        // The width is scaled so the height maps to 720 units.
        this.camera5.viewportWidth = width * 720 / height;
        this.camera5.viewportHeight = 720.0F;
        this.camera5.translate(width * 720.0F / height / 2.0F, 360.0F);
        // The overlay ends up 720 high and width*720/height wide with its origin at the
        // bottom-left; a 1920x1080 window gives 1280 by 720, centred at (640, 360).
        this.camera5.setToOrtho(false, width * 720.0F / height, 720.0F);
        this.camera5.update();

        // The world camera keeps one unit per pixel, and its position is untouched, so the current
        // pan survives a resize.
        this.camera.viewportWidth = width;
        this.camera.viewportHeight = height;
        this.camera.update();
    }

    @Override
    public final void resume() {
    }

    @Override
    public final Screen setReturnScreen(final Screen screen) {
        // Returns this without keeping the argument.
        return this;
    }

    /**
     * Returns true if level.load completed, and false if it threw any Exception.
     */
    public final boolean loadLevel(final FileHandle fileHandle) {
        boolean loaded = false;
        try {
            level.load(fileHandle);
            loaded = true;
        }
        catch (Exception ex) {}
        return loaded;
    }

    @Override
    public final void resetSelection() {
        // The same step ItemGridSystem takes when it deactivates, putting map panning input back
        // into engine2.
        engine2.addSystem(viewportSystem);
    }
}
