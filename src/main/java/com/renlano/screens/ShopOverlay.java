/*
 * Provides a toggled pause overlay for the gameplay screen. createEntities freezes the world and
 * builds the overlay in the second camera's coordinates: a full-screen glow quad, two item icons
 * with count labels, and six buttons. Each button's listener holds this overlay and reaches the
 * screen and the app through the package-visible game and app fields. onDeactivated undoes the
 * freeze and sets RUNNING.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.renlano.PickupType;
import com.renlano.a.component.PhysicsComponent;
import com.renlano.core.EntityBuilder;
import com.renlano.core.ToggleEntitySystem;
import com.renlano.newjadv.MainGame;

import java.util.LinkedList;

final class ShopOverlay extends ToggleEntitySystem {

    final GameScreen game;
    final MainGame app;

    ShopOverlay(GameScreen game, Engine engine, MainGame app) {
        super(engine);
        this.game = game;
        this.app = app;
    }

    /**
     * Takes the world systems out, pauses playerMoveSystem, detaches the player's PhysicsComponent
     * and sets PAUSED. onDeactivated adds the same six systems back, so keep both lists in step.
     */
    @Override
    public Entity[] createEntities() {
        // defaultView is the only system added here, and onDeactivated removes it again.
        game.engine.addSystem(game.defaultView);
        game.removeSystems(game.viewportSystem, game.moveSystem, game.behaviourSystem,
                game.arrowSpawnSystem, game.scrollingSystem, game.animationSystem);
        game.playerMoveSystem.setPaused(true);
        game.playerBody.remove(PhysicsComponent.class);
        game.state = GameState.PAUSED;

        LinkedList<Entity> entities = new LinkedList<Entity>();
        EntityBuilder entityBuilder = EntityBuilder.create();

        // Overlay y runs downward from 0, so with its centre at (w/2, -h/2) the quad spans y 0 to
        // -h.
        entities.add(entityBuilder.setLoop().setVisible()
                .setPosition(game.camera2.viewportWidth / 2, -game.camera2.viewportHeight / 2, -100.0f)
                .setSize(game.camera2.viewportWidth, game.camera2.viewportHeight)
                .setColors(GameScreen.glowColor, GameScreen.glowColor, GameScreen.glowColor, GameScreen.glowColor)
                .build());

        float iconSize = 96.0f;

        // Icons sit at one and two thirds of the width. The y of -96 matches the fixed -96 that
        // addItemIcon uses.
        addItemIcon(entities, game.camera2.viewportWidth / 3.0f, -iconSize, PickupType.BOTTLE);
        addItemIcon(entities, 2*game.camera2.viewportWidth / 3.0f, -iconSize, PickupType.BOOT);

        // Resume sits at the centre and the shop button sits 128 above the bottom edge.
        entities.add(entityBuilder.setVisible()
                .setRegionByName("gfx/gameplay.pack", "button_play")
                .setPosition(game.camera2.viewportWidth / 2, -game.camera2.viewportHeight / 2, -105.0f)
                .setSize(128.0f, 128.0f)
                .setTimedFrames(new ResumeButtonListener(this))
                .build());
        entities.add(entityBuilder.setVisible()
                .setRegionByName("gfx/gameplay.pack", "shop")
                .setPosition(game.camera2.viewportWidth / 2, -game.camera2.viewportHeight + 128.0f, -105.0f)
                .setSize(128.0f, 128.0f)
                .setTimedFrames(new ShopOpenListener(this))
                .build());
        // The zoom buttons run down the right edge and back and restart run down the left, each
        // 128 in from a corner.
        entities.add(entityBuilder.setVisible()
                .setRegionByName("gfx/gameplay.pack", "button_zoomin")
                .setPosition(game.camera2.viewportWidth - 128.0f, -128.0f, -105.0f)
                .setSize(96.0f, 96.0f)
                .setTimedFrames(new ZoomInListener(this))
                .build());
        entities.add(entityBuilder.setVisible()
                .setRegionByName("gfx/gameplay.pack", "button_zoomout")
                .setPosition(game.camera2.viewportWidth - 128.0f, -game.camera2.viewportHeight + 128.0f, -105.0f)
                .setSize(96.0f, 96.0f)
                .setTimedFrames(new ZoomOutListener(this))
                .build());
        entities.add(entityBuilder.setVisible()
                .setRegionByName("gfx/gameplay.pack", "button_back")
                .setPosition(128.0f, -128.0f, -105.0f)
                .setSize(96.0f, 96.0f)
                .setTimedFrames(new BackButtonListener(this))
                .build());
        entities.add(entityBuilder.setVisible()
                .setRegionByName("gfx/gameplay.pack", "button_restart")
                .setPosition(128.0f, 128.0f - game.camera2.viewportHeight, -105.0f)
                .setSize(96.0f, 96.0f)
                .setTimedFrames(new RestartButtonListener(this))
                .build());

        // The array always holds 11 entities: the glow quad, two icon and label pairs, and six
        // buttons.
        Entity[] result = new Entity[entities.size()];
        entities.toArray(result);
        return result;
    }

    /**
     * Places a count label and an icon at the same x and y -96, with the label one unit deeper in
     * z. The icon's updater keeps the label in step with the stored count, and its purchase
     * listener spends one unit per tap. The icon is added before its label.
     */
    private void addItemIcon(LinkedList<Entity> entities, float x, float y, PickupType type) {
        EntityBuilder entityBuilder = EntityBuilder.create();
        Entity label = entityBuilder.setVisible()
                .setLabel(MainGame.fontYName, "", 1.0f, false)
                .setPosition(x, -96.0f, -106.0f)
                .setSize(96.0f, 96.0f)
                .build();

        entities.add(entityBuilder.setVisible()
                .setRegionByName("gfx/gameplay.pack", type.toString())
                .setPosition(x, -96.0f, -105.0f)
                .setSize(96.0f, 96.0f)
                .setTarget(new ItemCountLabelUpdater(this, type, label, -96.0f, x))
                .setTimedFrames(new ItemPurchaseListener(this, type))
                .build());
        entities.add(label);
    }

    /**
     * Resumes play by re-attaching the follow component, adding back the systems createEntities took
     * out and setting RUNNING.
     */
    @Override
    public void onDeactivated() {
        game.playerBody.add(game.followComponent);
        // Removes defaultView, the system createEntities added.
        game.engine.removeSystem(game.defaultView);
        game.addSystems(game.viewportSystem, game.moveSystem, game.behaviourSystem,
                game.arrowSpawnSystem, game.scrollingSystem, game.animationSystem);
        game.playerMoveSystem.setPaused(false);
        game.state = GameState.RUNNING;
    }

}
