/*
 * Shows a coloured panel, a back button and one treasure image on a fixed camera whose top-left
 * corner is (0, 0); TreasureSpinner keeps the image centred and sized from that camera every
 * frame. resize runs before any entity is added, so the camera already has its 800-wide viewport
 * when they are built. Every lifecycle method other than resize is empty.
 */
package com.renlano.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.renlano.core.EntityBuilder;
import com.renlano.newjadv.MainGame;

public final class TreasureScreen extends BaseScreen {
    private EntityBuilder entityBuilder;

    public TreasureScreen(MainGame game) {
        super(game);

        entityBuilder = EntityBuilder.create();

        resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        engine.addEntity(createPanelBuilder(12, 50, new Color(0.275f, 0.275f, 0.431f, 1.0f), new Color(0.452f, 0.28f, 0.452f, 1.0f)).build());
        
        // Back button
        engine.addEntity(entityBuilder.setRegionByName("gfx/gameplay.pack", "button_back")
            .setPosition(48, -48, -105).setSize(72, 72)
            .setTimedFrames(new TreasureBackListener(this, game), Input.Keys.BACK, Input.Keys.ESCAPE)
            .build());

        // Size and position here are placeholders; TreasureSpinner overwrites position and offset
        // each frame.
        engine.addEntity(entityBuilder.setRegionByName("gfx/gameplay.pack", "treasure")
            .setSize(0, 0)
            .setPosition(0, 0, 0)
            .setTarget(new TreasureSpinner(this))
            .build());

    }

    @Override
    public final void dispose() {}

    @Override
    public final void hide() {}

    @Override
    public final void pause() {}

    @Override
    public final void resetSelection() {}

    @Override
    public final void resize(int width, int height) {
        camera.up.set(0, 1, 0);
        camera.direction.set(0, 0, -1);
        camera.viewportWidth = 800;
        // Integer arithmetic truncates: 2340 wide by 1080 high gives 369.
        camera.viewportHeight = 800 * height / width;
        // A negative y centre puts the top edge at y 0, matching the back button at (48, -48).
        camera.position.y = -camera.viewportHeight / 2;
        camera.position.x = camera.viewportWidth / 2;
        camera.update();
    }

    @Override
    public final void resume() {}

    @Override
    public final Screen setReturnScreen(Screen returnScreen) {
        // Returns itself and ignores the argument.
        return this;
    }
    
    
}
