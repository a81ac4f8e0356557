/*
 * Builds the pause overlay of a GameScreen. As a ToggleEntitySystem it gets its entities from
 * createEntities, all laid out in camera2 units so they scale with that viewport. It shows a glow
 * panel, a continue label, a bottle icon and three buttons whose touch actions are the back,
 * restart and play listeners. Those listeners reach the screen and the game through the
 * package-visible fields.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.renlano.core.EntityBuilder;
import com.renlano.core.ToggleEntitySystem;
import com.renlano.newjadv.MainGame;

import java.util.LinkedList;

final class PauseMenuSystem extends ToggleEntitySystem {
    private EntityBuilder entityBuilder;
    final GameScreen screen;
    final MainGame game;

    PauseMenuSystem(GameScreen screen, Engine engine, MainGame game) {
        super(engine);
        entityBuilder = EntityBuilder.create();
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final Entity[] createEntities() {
        LinkedList<Entity> entities = new LinkedList();
        // Centering at (w/2, -h/2) puts the panel in the middle of the overlay view; at 900 wide
        // it is 529.4 units across.
        entities.add(
                entityBuilder.setLoop().setVisible()
                        .setPosition(screen.camera2.viewportWidth / 2.0f, -screen.camera2.viewportHeight/2.0f, -2)
                        .setSize(screen.camera2.viewportWidth / 1.7f, screen.camera2.viewportHeight/2.5f)
                        .setColors(GameScreen.glowColor, GameScreen.glowColor, GameScreen.glowColor, GameScreen.glowColor)
                        .build());

        // The text comes from bundle key "text.continue"; ResourceBundle.getString throws if that
        // key is missing.
        entities.add(entityBuilder
                .setVisible()
                .setLabel(MainGame.fontYName, game.getStrings().getBundle().getString("text.continue"), 1.0f, true)
                .setPosition(screen.camera2.viewportWidth/1.8f, -screen.camera2.viewportHeight/2.2f, -3)
                .build());

        entities.add(entityBuilder
                .setVisible()
                .setRegionByName("gfx/gameplay.pack", "bottle")
                .setPosition(screen.camera2.viewportWidth/3.3f, -screen.camera2.viewportHeight/2.0f, -3)
                .setSize(screen.camera2.viewportWidth/8.0f, screen.camera2.viewportWidth/8.0f)
                .build());

        // The three buttons share y = -h/1.4 and a size of w/7 (128.6 at 900 wide). They sit at x
        // = w/1.25, w/1.62 and w/2.3, which is 720, 555.6 and 391.3.
        entities.add(entityBuilder
                .setVisible()
                .setRegionByName("gfx/gameplay.pack", "button_back")
                .setPosition(screen.camera2.viewportWidth/1.25f, -screen.camera2.viewportHeight/1.4f, -3)
                .setSize(screen.camera2.viewportWidth/7.0f, screen.camera2.viewportWidth/7.0f)
                .setTimedFrames(new PauseBackListener(this), new int[0])
                .build());

        entities.add(entityBuilder
                .setVisible()
                .setRegionByName("gfx/gameplay.pack", "button_restart")
                .setPosition(screen.camera2.viewportWidth/1.62f, -screen.camera2.viewportHeight/1.4f, -3)
                .setSize(screen.camera2.viewportWidth/7.0f, screen.camera2.viewportWidth/7.0f)
                .setTimedFrames(new PauseRestartListener(this), new int[0])
                .build());

        entities.add(entityBuilder
                .setVisible()
                .setRegionByName("gfx/gameplay.pack", "button_play")
                .setPosition(screen.camera2.viewportWidth/2.3f, -screen.camera2.viewportHeight/1.4f, -3)
                .setSize(screen.camera2.viewportWidth/7.0f, screen.camera2.viewportWidth/7.0f)
                .setTimedFrames(new PausePlayListener(this), new int[0])
                .build());
        // Entities are returned in the order they were added.
        return entities.toArray(new Entity[entities.size()]);
    }

    @Override
    public final void onDeactivated() {

    }
}
