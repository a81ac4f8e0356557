/*
 * Builds an end-of-level summary in the engine: a tinted background, a two-layer pig sprite, retry
 * and next buttons, three stars, a share button, score, time-bonus and hint labels, and a diamond.
 * Each entity's callback object receives this screen. The delayed-action system drives the
 * timeline through schedule calls, each with a delay and two callbacks: 0.75 s for the stars, 2 s
 * for the session check and 2.5 s for the panel. The package-visible counters are read by
 * listeners such as ShareButtonListener and TimeBonusLabelUpdater. resetSelection rewinds the
 * labels, the diamond script, the timers and the rating panel.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.renlano.a.component.ActionComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.EntityBuilder;
import com.renlano.core.Families;
import com.renlano.core.ToggleEntitySystem;
import com.renlano.newjadv.MainGame;
import com.renlano.systems.DelayedActionSystem;
import com.renlano.systems.FloatingTextSystem;
import com.renlano.systems.InputSystem;

import java.util.UUID;

public final class GameScreen2 extends BaseScreen {
    private FloatingTextSystem spawnSystem;
    private DelayedActionSystem timerSystem;

    UUID sessionId;
    int diamonds;
    int rating;
    int coins;
    float targetTime;
    int timeBonus;
    float elapsedSeconds;

    int stars;

    InputSystem gameplaySystem;
    ToggleEntitySystem ratingPanel;

    Integer rank;

    EntityBuilder entityBuilder;
    Entity retryButton;
    Entity nextButton;
    Entity scoreLabel;
    Entity timeBonusLabel;
    private Entity hintLabel;
    private Entity diamondEntity;

    static final Color dimColor = new Color(-32);

    /**
     * Seconds as "hh:mm:ss".
     */
    static String formatTime(GameScreen2 screen, float seconds) {
        // The value is truncated, so 3725.9 becomes 3725 and prints as 01:02:05. Hours are not
        // wrapped, so 100 hours prints as 100.
        int whole = (int) seconds;
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", whole / 3600, whole / 60 % 60, whole % 60);
    }

    public GameScreen2(MainGame app) {
        super(app);
        diamonds = 0;
        coins = 0;
        targetTime = 0.0f;
        timeBonus = 0;
        elapsedSeconds = 0.0f;
        stars = 0;

        spawnSystem = new FloatingTextSystem();
        entityBuilder = EntityBuilder.create();

        timerSystem = new DelayedActionSystem();

        engine.addSystem(timerSystem);
        engine.addSystem(spawnSystem);
        rating = 0;

        gameplaySystem = new InputSystem(null, camera);
        // Builds an entity with no sprite that carries LevelEndListener together with the BACK and
        // ESCAPE key codes.
        engine.addEntity(entityBuilder.setTimedFrames(new LevelEndListener(this, app), Input.Keys.BACK, Input.Keys.ESCAPE).build());
        // Sizes the camera before the entities below read viewportWidth and viewportHeight.
        resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        Color color = new Color(0.275f, 0.275f, 0.431f, 1.0f);
        Color background = new Color(0.452f, 0.28f, 0.452f, 1.0f);
        Color accent = new Color(0.226f, 0.14f, 0.226f, 1.0f);
        engine.addEntity(entityBuilder
                .setColors(color, color, color, color)
                .setPosition(camera.viewportWidth / 2, camera.viewportHeight / 2, 1.0f)
                .setSize(camera.viewportWidth, camera.viewportHeight)
                .setBounds(new CameraSyncCallback(this))
                .setLoop()
                .build());

        // The pig and its front layer share a position and a size of 610 by 512, which is 512 *
        // 1.19140625 by 512. Depths -10 and -12 separate them.
        engine.addEntity(entityBuilder
                .setRegionByName("gfx/gameplay.pack", "pig")
                .setPosition(camera.viewportWidth / 2, camera.viewportHeight * 0.5600f, -10.0f)
                .setSize(512 * 1.19140625f, 512.0f)
                .setBounds(new CenterSceneCallback(this))
                .build());

        engine.addEntity(entityBuilder
                .setRegionByName("gfx/gameplay.pack", "pig_front")
                .setPosition(camera.viewportWidth / 2, camera.viewportHeight * 0.5600f, -12.0f)
                .setSize(512 * 1.19140625f, 512.0f)
                .setBounds(new CenterSceneAltCallback(this))
                .build());

        // Both buttons start at minus one viewport on each axis, outside the camera's view.
        // Nothing in this constructor moves them.
        retryButton = entityBuilder
                .setRegionByName("gfx/gameplay.pack", "button_retry")
                .setPosition(-camera.viewportWidth, -camera.viewportHeight, -14.0f)
                .setSize(400.0f, 400.0f)
                .setTimedFrames(new ContinueCallback(this, app))
                .build();
        engine.addEntity(retryButton);

        nextButton = entityBuilder
                .setRegionByName("gfx/gameplay.pack", "button_next")
                .setPosition(-camera.viewportWidth, -camera.viewportHeight, -14.0f)
                .setSize(400.0f, 400.0f)
                .setTimedFrames(new NextLevelCallback(this, app))
                .build();
        engine.addEntity(nextButton);

        // This entity carries only the slide tween. After 2.5 s the timer is given
        // ApplyEntityRunnable for it and SlideOffRunnable.
        Entity panel = entityBuilder
                .setTarget(new SlideTransitionTween(this, 0.0f))
                .build();
        engine.addEntity(panel);

        timerSystem.schedule(2.5f,
                new ApplyEntityRunnable(this, panel), new SlideOffRunnable(this));

        int starCount = 3;
        Entity[] stars = new Entity[starCount];

        for (int i = 0; i < starCount; i++) {
            // The outer stars (i 0 and 2) use scale 0.85, and the middle one uses 1.1.
            float spacing = i % 2 == 0 ? 0.850f : 1.100f;
            // Stars are 7.5% of the width apart around the centre, so at width 1600 they sit at
            // 680, 800 and 920.
            float spacingX = camera.viewportWidth * (0.5f + 0.075f * (i-1));
            // The scale only shifts y by 0.085 or 0.11 units, and it also pushes the larger star
            // slightly deeper in z.
            float spacingY = camera.viewportHeight * 0.28f - 0.100f * spacing;
            float starSize = camera.viewportWidth * 0.1f;

            engine.addEntity(entityBuilder
                    .setPosition(spacingX, spacingY, -10.0f -spacing)
                    .setSize(starSize , starSize)
                    .setScale(spacing, spacing)
                    .setRegionByName("gfx/gameplay.pack", "star_gray")
                    .build());
            // Each slot pairs a grey star at full scale with a coloured star that starts at scale
            // 0. The coloured star's FadeTween gets -0.15 times its index (0, -0.15, -0.3).
            stars[i] =  entityBuilder
                    .setPosition(spacingX, spacingY, -20.0f - spacing)
                    .setSize(starSize, starSize)
                    .setScale(0.0f, 0.0f)
                    .setRegionByName("gfx/gameplay.pack", "star")
                    .setTarget(new FadeTween(this, -i * 0.15f, i, spacing))
                    .build();
            engine.addEntity(stars[i]);
        }
        timerSystem.schedule(0.75f,
                new HideEntitiesRunnable(this, stars), new ResetAlphaRunnable(this, stars));

        // With a 1600-wide camera the share button sits at x 1333, a sixth in from the right, and
        // at 65% of the height.
        engine.addEntity(entityBuilder
                .setRegionByName("gfx/gameplay.pack", "button_share")
                .setPosition(camera.viewportWidth - camera.viewportWidth / 6.0f, 1.950f*camera.viewportHeight / 3.0f, -14.0f)
                .setSize(192.0f, 192.0f)
                .setTimedFrames(new ShareButtonListener(this, app))
                .build());

        scoreLabel = entityBuilder
                .setPosition(camera.viewportWidth / 2, camera.viewportHeight * 0.2100f, -25.0f)
                .setLabel(MainGame.fontYName, "score 0", 2.0f, true)
                .build();
        // Both text labels start above the top edge, at +250 and +280. resetSelection puts the
        // time-bonus label back at +250 but moves the hint label to y 10.
        timeBonusLabel = entityBuilder
                .setPosition(camera.viewportWidth / 2, camera.viewportHeight + 250.0f, -15.0f)
                .setLabel(MainGame.fontYName, "", 2.0f, true)
                .setTarget(new TimeBonusLabelUpdater(this, app))
                .build();
        hintLabel = entityBuilder
                .setPosition(camera.viewportWidth / 2, camera.viewportHeight + 280.0f, -15.0f)
                .setLabel(MainGame.fontWName, "", 1.4f, true)
                .setTarget(new TimeLabelSystem(this, app))
                .build();

        diamondEntity = entityBuilder
                .setRegionByName("gfx/gameplay.pack", "diamond")
                .setPosition(camera.viewportWidth / 2 + 80.0f, -100.0f, -11.0f)
                .setSize(96.0f, 96.0f)
                .setTarget(new ScoreSystem(this, app))
                .build();

        ratingPanel = new RatingPanelSystem(this, engine, app);

        timerSystem.schedule(2, new CheckSessionRunnable(this, app), new CloseScreenRunnable(this));
        engine.addEntity(diamondEntity);
        engine.addEntity(scoreLabel);
        engine.addEntity(timeBonusLabel);
        engine.addEntity(hintLabel);

        // addPanel is inherited, and it receives 50, 75 and the background and accent colours
        // built above.
        addPanel(50, 75.0f, background, accent);
    }

    @Override
    public Screen setReturnScreen(Screen parent) {
        // Ignores the parent and returns this screen.
        return this;
    }

    @Override
    public void resetSelection() {
        // Rerunning start on the diamond and hint scripts repeats their setup each time the
        // selection resets.
        ComponentMappers.scriptMapper.get(diamondEntity).start(diamondEntity);
        ComponentMappers.bodyMapper.get(timeBonusLabel).setY(camera.viewportHeight + 250.0f);
        ComponentMappers.labelMapper.get(timeBonusLabel).setText("");
        ComponentMappers.bodyMapper.get(hintLabel).setY(10.0f);
        ComponentMappers.scriptMapper.get(hintLabel).start(hintLabel);
        timerSystem.reset();
        ratingPanel.deactivate();
    }

    @Override
    protected void transitionTo(Screen screen) {
        super.transitionTo(screen);
        super.exitScreen();
    }

    @Override
    public void dispose() {

    }

    @Override
    public void hide() {
        ratingPanel.deactivate();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resize(int width, int height) {
        // The world width is fixed at 1600 and the height follows the aspect ratio, so a 1920x1080
        // window gives 900.
        camera.setToOrtho(false, 1600.0f, height * 1600.0f / width);
        // The new pixel width and height are passed to the action of every tile-family entity.
        for (Entity entity : engine.getEntitiesFor(Families.tileFamily)) {
            ActionComponent action = ComponentMappers.actionMapper.get(entity);
            action.dispatch(entity, width, height);
        }
    }

    @Override
    public void resume() {

    }
}
