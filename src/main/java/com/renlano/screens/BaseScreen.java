/*
 * Shared screen skeleton: each screen owns a camera and an Ashley engine with animation,
 * component-update and sprite-render systems, and render updates that engine unless paused. show
 * clears the subclass's state through resetSelection, then adds a full-screen opaque black entity
 * driven by FadeInEffect. transitionTo does the reverse: it adds an alpha-0 entity driven by
 * FadeOutEffect, which is handed the next screen. Subclasses supply setReturnScreen and
 * resetSelection.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.renlano.core.EntityBuilder;
import com.renlano.systems.AnimationSystem2;
import com.renlano.systems.ComponentUpdateSystem;
import com.renlano.systems.InputSystem;
import com.renlano.systems.SpriteRenderSystem;
import com.renlano.newjadv.MainGame;

/**
 * The base class for all screens in the game.
 */
public abstract class BaseScreen implements Screen
{

    public OrthographicCamera camera;

    public InputSystem viewportSystem;

    boolean paused = false;

    public MainGame game;

    public Engine engine;

    /**
     * Renders sprites.
     */
    protected SpriteRenderSystem renderSystem;

    /**
     * viewportSystem is not added to the engine here. transitionTo removes it so no taps register
     * during a fade.
     */
    public BaseScreen(final MainGame game)
    {
        this.camera = new OrthographicCamera();
        this.viewportSystem = new InputSystem(this.camera);
        this.game = game;
        this.engine = new Engine();
        this.renderSystem = new SpriteRenderSystem(this.camera);
        this.engine.addSystem(new AnimationSystem2());
        this.engine.addSystem(new ComponentUpdateSystem());
        this.engine.addSystem(this.renderSystem);
    }

    public abstract Screen setReturnScreen(final Screen screen);

    /**
     * Returns an unbuilt builder at the origin whose target and shape drawer are the same
     * SunburstBackground, so the caller must build the entity and add it.
     */
    public final EntityBuilder createPanelBuilder(final int rayCount, final int period, final Color color, final Color color2)
    {
        final SunburstBackground target = new SunburstBackground(this, 12, 50, color, color2);
        return EntityBuilder.create().setPosition(0.0F, 0.0F, 0.0F).setTarget(target).setShapeDrawer(target);
    }

    /**
     * Unlike createPanelBuilder, this builds the WobblingBubbles entity and adds it to the engine
     * at once, passing radius and both colours to the bubbles.
     */
    public final void addPanel(int count, float radius, final Color color, final Color color2)
    {
        final WobblingBubbles target = new WobblingBubbles(this, 50, radius, color, color2);
        this.engine.addEntity(EntityBuilder.create().setPosition(0.0F, 0.0F, 0.0F).setTarget(target).setShapeDrawer(target).build());
    }

    public abstract void resetSelection();

    protected void transitionTo(Screen nextScreen) {

        // Alpha starts at 0, and the same Color instance goes to the entity and to FadeOutEffect
        // along with nextScreen.
        Color black = new Color(0.0F, 0.0F, 0.0F, 0.0F);
        this.engine.removeSystem(this.viewportSystem);
        Entity fadeEntity = EntityBuilder.create()
                .setColors(black, black, black, black).
                        setPosition(0.0F, 0.0F, -1000.0F).
                        setSize(this.camera.viewportWidth, this.camera.viewportHeight).
                        setLoop().
                        setBounds(new ViewportTracker(this)).
                        setTarget(new FadeOutEffect(this, black, nextScreen)).
                        build();
        this.engine.addEntity(fadeEntity);
    }

    public final void exitScreen() {
        game.platform.confirmExit(new PauseAction(this), new ResumeAction(this));
    }

    @Override
    public void render(float delta) {
        // The sprite render system runs inside the engine, so while paused nothing animates and
        // nothing is drawn either.
        if (!paused)
            this.engine.update(delta);
    }

    @Override
    public void resize(int width, int height)
    {
        // Camera units equal pixels here; ShopScreen overrides this with a fixed 800-unit width.
        this.camera.setToOrtho(false, width, height);
    }

    @Override
    public void show() {
        // Runs before the fade entity is added, so stale selections are gone before the first
        // frame after show.
        resetSelection();
        // Alpha 1 makes the fade-in entity start fully opaque, at the same depth, -1000, as the
        // fade-out entity.
        Color fade = new Color(0.0F, 0.0F, 0.0F, 1.0F);
        Entity fadeEntity = EntityBuilder.create().setColors(fade, fade, fade, fade).
                setPosition(0.0F, 0.0F, -1000.0F).
                setLoop().
                setSize(this.camera.viewportWidth, this.camera.viewportHeight).
                setBounds(new CameraSync(this)).
                setTarget(new FadeInEffect(this, fade)).
                build();
        this.engine.addEntity(fadeEntity);
    }
}
