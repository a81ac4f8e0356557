/*
 * Base for the play screens. The constructor creates the gameplay systems, a 900-unit-wide overlay
 * camera (camera2) for the HUD and menus, and the pause and result overlays, and adds the level
 * loader, pathfinding, depth-sort and stardust systems. resetSelection rebuilds a level: it clears
 * the engine, removes the gameplay systems, adds HUD entities, lets the subclass spawn the level,
 * attaches camera follow, places the camera on the player and re-adds the systems. render acts on
 * RESTART and RESPAWN requests in the public state field, which the pause listeners write.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntitySystem;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.renlano.a.component.AnimationComponent;
import com.renlano.a.component.JackAnimator;
import com.renlano.a.component.PhysicsComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.EntityBuilder;
import com.renlano.core.Families;
import com.renlano.core.ToggleEntitySystem;
import com.renlano.newjadv.MainGame;
import com.renlano.snapshot.PinchZoomController;
import com.renlano.systems.AnimationSystem;
import com.renlano.systems.ArrowSpawnSystem;
import com.renlano.systems.BehaviourSystem;
import com.renlano.systems.DepthSortSystem;
import com.renlano.systems.InputSystem;
import com.renlano.systems.InteractionSystem;
import com.renlano.systems.LevelLoader;
import com.renlano.systems.PathfindingSystem;
import com.renlano.systems.PlayerMoveSystem;
import com.renlano.systems.ScrollingSystem;
import com.renlano.systems.SpriteRenderSystem;
import com.renlano.systems.StardustSystem;
import com.renlano.systems.WalkAnimationSystem;

public abstract class GameScreen extends BaseScreen {
    static final String[] CODES = new String[] {
      null,
        "S",
        "K",
        "G",
        "F"
    };


    /**
     * Translucent black, used for the HUD strip across the top of the overlay.
     */
    public static final Color dimColor = new Color(0x0000008f);
    protected static final Color glowColor = new Color(0xffffffc0);



    protected InteractionSystem interactionSystem;
    public final JackAnimator playerAnimator;

    public OrthographicCamera camera2;
    /**
     * Holds a ScreenState value; render consumes RESTART and RESPAWN once each.
     */
    public int state;
    protected float elapsed;
    public Entity playerEntity;
    public PlayerMoveSystem playerMoveSystem;
    public WalkAnimationSystem moveSystem;
    public BehaviourSystem behaviourSystem;
    public ScrollingSystem scrollingSystem;
    public ArrowSpawnSystem arrowSpawnSystem;
    public AnimationSystem animationSystem;

    protected Screen nextScreen;
    private CameraController followListener;
    final PhysicsComponent followComponent;
    protected Entity playerBody;
    boolean followPaused;
    Vector3 cameraTarget;
    final PinchZoomController zoomController;


    public InputSystem defaultView;
    public ToggleEntitySystem pauseMenu;
    protected ToggleEntitySystem resultMenu;
    protected final LevelLoader levelLoader;

    public GameScreen(MainGame stratos) {
        super(stratos);
        playerAnimator = new JackAnimator();

        camera2 = new OrthographicCamera();
        state = ScreenState.PLAYING;
        elapsed = 0.0f;
        playerEntity = null;

        followListener = new CameraController(this);

        playerBody = null;

        playerMoveSystem = new PlayerMoveSystem(this);
        moveSystem = new WalkAnimationSystem();
        behaviourSystem = new BehaviourSystem();
        scrollingSystem = new ScrollingSystem();
        arrowSpawnSystem = new ArrowSpawnSystem();

        animationSystem = new AnimationSystem();
        nextScreen = stratos.mainMenuScreen;
        followComponent = new PhysicsComponent().setListener(followListener);
        zoomController = new PinchZoomController(stratos, camera);
        levelLoader = new LevelLoader(playerAnimator, stratos);

        followPaused = false;
        // The height follows the window aspect. For example, a 1920x1080 window gives
        // 900*1080/1920 = 506.25. Centering at (w/2, -h/2) makes the view span x 0..w and y -h..0,
        // so overlay items use negative y measured down from the top edge.
        camera2.viewportWidth = 900;
        camera2.viewportHeight = camera2.viewportWidth * Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
        camera2.position.x = camera2.viewportWidth/2;
        camera2.position.y = -camera2.viewportHeight/2;
        camera2.update();
        defaultView = new InputSystem(null, camera2);

        cameraTarget = new Vector3(camera.position);
        viewportSystem = new InputSystem(camera, camera2);
        engine.addSystem(levelLoader);
        engine.addSystem(new PathfindingSystem());
        engine.addSystem(new DepthSortSystem());
        engine.addSystem(new StardustSystem());
        // The render system must already be in the engine; it is told to draw overlay entities
        // with camera2.
        SpriteRenderSystem spriteRenderSystem = engine.getSystem(SpriteRenderSystem.class);
        spriteRenderSystem.setOverlayCamera(camera2);
        pauseMenu = new PauseMenuSystem(this, engine, stratos);
        resultMenu = new ShopOverlay(this, engine, stratos);
    }

    @Override
    public final Screen setReturnScreen(Screen nextScreen) {
        this.nextScreen = nextScreen;
        return this;
    }

    protected abstract void spawnEntities();

    protected abstract void onPlayerSpawn(Entity playerBody);

    public final void removeSystems(EntitySystem ... systems) {
        for (EntitySystem sys : systems) {
            // A system is removed only if it is the very instance registered for its class, so
            // another instance of the same class is left in place.
            if (engine.getSystem(sys.getClass()) == sys) {
                engine.removeSystem(sys);
            }
        }
    }

    abstract public boolean canMove(int x, int y);

    @Override
    public void resetSelection() {
        // Returns unless both the result and the pause overlays report active.
        if (!resultMenu.isActive() || !pauseMenu.isActive()) {
            return;
        }
        zoomController.resetZoom();
        for (Entity e : engine.getEntities()) {
            e.removeAll();
        }
        engine.removeAllEntities();

        EntityBuilder polyBuilder = EntityBuilder.create();
        engine.addEntity(polyBuilder
            .setPinchListener(zoomController)
            .setTarget(zoomController)
            .build());
        // The gameplay systems stay out while entities are rebuilt and are re-added only after the
        // player exists.
        removeSystems(moveSystem, behaviourSystem, playerMoveSystem, interactionSystem, arrowSpawnSystem, scrollingSystem, animationSystem);

        EntityBuilder mb = EntityBuilder.create();
        engine.addEntity(mb
            .setLoop()
            .setVisible()
            .setPosition(camera2.viewportWidth / 2.0f, -24, -1)
            .setSize(camera2.viewportWidth, 48)
            .setColors(dimColor, dimColor, dimColor, dimColor)
            .build());

        engine.addEntity(mb
            .setVisible()
            .setPosition(camera2.viewportWidth/4.0f, -6, -5)
            .setLabel(MainGame.fontSName, "00:00:00", 1.0f, false)
            .setTarget(new TimerLabelUpdater(this))
            .build());

        spawnEntities();
        // The first map-renderer entity is taken as the level body, so spawnEntities must create
        // at least one; the same holds for the player family below.
        playerBody = engine.getEntitiesFor(Families.mapRendererFamily).get(0);
        playerBody.add(followComponent);
        playerBody.add(new AnimationComponent()
                .setUpdater(followListener));

        // The cursor is sized to the map's view dimensions.
        engine.addEntity(polyBuilder
                .setPosition(0, 0, -200)
                .setSize(ComponentMappers.tileMapMapper.get(playerBody).viewX, ComponentMappers.tileMapMapper.get(playerBody).viewY)
                .setEnabledFlag()
                .setRegionIndexed("gfx/sprites.pack", "cursor", 0)
                .setTarget(new CursorAnimator(this))
                .build());
        engine.addEntity(polyBuilder
                .setTiledBackground("gfx/backgrounds/" + ComponentMappers.tileMapMapper.get(playerBody).getName())
                .setPosition(0, 0, 0)
                .setSize(1, 1)
                .setTarget(new CameraFollower(this))
                .build());

        ComponentMappers.mapRendererMapper.get(playerBody).getMapRenderer().setView(camera);

        playerEntity = engine.getEntitiesFor(Families.playerFamily).get(0);
        playerAnimator.clear();
        followPaused = false;
        // The target starts at the player body with the saved zoom and is clamped to the level
        // before the camera jumps there, so the first frame shows the player without panning.
        cameraTarget.set(ComponentMappers.bodyMapper.get(playerEntity).getX(), ComponentMappers.bodyMapper.get(playerEntity).getY(), 0);
        camera.zoom = game.playerData.getZoom();
        followListener.clampToLevel(cameraTarget);
        camera.position.set(cameraTarget);
        engine.addEntity(polyBuilder
                .setTarget(followListener)
                .build());
        elapsed = 0.0f;

        addSystems(moveSystem, behaviourSystem, playerMoveSystem, interactionSystem, arrowSpawnSystem, scrollingSystem, animationSystem);
        // Set last, after the systems are back in the engine.
        state = ScreenState.PLAYING;

    }

    @Override
    protected final void transitionTo(Screen screen) {
        resultMenu.deactivate();
        pauseMenu.deactivate();
        super.transitionTo(screen);
    }

    public final void addSystems(EntitySystem ... systems) {
        for (EntitySystem sys : systems) {
            // Ashley replaces any other registered system of the same class with this one.
            if (engine.getSystem(sys.getClass()) != sys) {
                engine.addSystem(sys);
            }
        }
    }

    @Override
    public void dispose() {

    }

    @Override
    public void hide() {
        resultMenu.deactivate();
        pauseMenu.deactivate();
    }

    @Override
    public void pause() {
        // Pausing brings up the result overlay, and resume hides it again.
        resultMenu.activate();
    }

    @Override
    public void render(float delta) {
        // State becomes HANDLED before the rebuild, and resetSelection sets PLAYING only at its
        // end, so an early return leaves HANDLED.
        if (state == ScreenState.RESTART) {
            state = ScreenState.HANDLED;
            resetSelection();
        }
        // Hands the current level body to the subclass; the state change keeps this to once per
        // request.
        if (state == ScreenState.RESPAWN) {
            state = ScreenState.HANDLED;
            onPlayerSpawn(playerBody);
        }
        super.render(delta);
    }

    @Override
    public void resize(int width, int height) {
        // Only the main camera follows the window size in pixels; camera2 keeps the size set in
        // the constructor.
        camera.setToOrtho(false, width, height);
    }

    @Override
    public void resume() {
        resultMenu.deactivate();
    }
}
