package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net.HttpRequest;
import com.renlano.a.component.JackAnimator;
import com.renlano.a.component.ObjectType;
import com.renlano.a.component.TileMap;
import com.renlano.core.ComponentMappers;
import com.renlano.core.EntityBuilder;
import com.renlano.newjadv.LootData;
import com.renlano.newjadv.MainGame;
import com.renlano.newjadv.PlayerStats;
import com.renlano.snapshot.ScreenCapture;
import com.renlano.systems.InteractionSystem;
import com.renlano.systems.PlayerMoveSystem;

import java.io.File;
import java.io.FileInputStream;

/**
 * the level screen
 * 
 * 
 */
public final class GameplayScreen extends GameScreen {
    
    /**
     * snapshot of the level for sharing
     */
    public ScreenCapture screenCapture = new ScreenCapture();

    /**
     * entity factory
     */
    private EntityBuilder entityFactory = EntityBuilder.create();
    
    /**
     * session time
     */
    private float elapsedTime = 0.0f;

    /**
     * Creates a empty new level start screen
     * 
     * @param game to set
     */
    public GameplayScreen(final MainGame game) {
        super(game);
        // The three tasks go to the interaction system in this order: start, restart, exit.
        this.interactionSystem = new InteractionSystem(game, new GameplayStartTask(this),
                new RestartTask(this), new ExitStateTask(this));
    }

    /**
     * load the level
     * 
     * {@inheritDoc}
     */
    @Override
    protected final void spawnEntities() {
        levelLoader.loadLevel(game.playerData);
    }

    /**
     * finishes the level and shows the result screen
     * 
     * @param thisEntity holding the map data
     */
    @Override
    protected final void onPlayerSpawn(final Entity thisEntity) {
        // The collected counts are compared against the map's diamondCount and coinCount, and proposedTime
        // feeds the speed bonus.
        final TileMap map = ComponentMappers.tileMapMapper.get(thisEntity);

        // The state is set before either branch, so it is already STARTING when the transition
        // happens.
        state = GameState.STARTING;

        if (game.playerData.isCustomMap()) {
            
            GameplayScreen2 editorScreen = game.editorScreen;
            
            // stats
            int diamonds = playerAnimator.getHits(ObjectType.DIAMOND);
            int coins = playerAnimator.getHits(ObjectType.COIN);
            int diamondsNeeded = map.diamondCount;
            int coinsNeeded = map.coinCount;
            final float elapsedTime = this.elapsedTime;
            
            // A custom map counts only when both counts equal diamondCount and coinCount and at least one
            // is non-zero, so a map with no bonuses is never uploaded.
            if (diamonds == diamondsNeeded && coins == coinsNeeded && (diamonds != 0 || coins != 0)) {
                // upload the map if it was modified or not uploaded yet
                if (editorScreen.level.isModified() || !editorScreen.level.uploaded) {
                    
                    // Version and play time are written before save(), so the uploaded file
                    // carries them. Any exception in this block only shows a message.
                    try {
                        // version counter
                        editorScreen.level.version++;
                        
                        // store play time
                        editorScreen.level.setProposedTime(elapsedTime);
                        
                        editorScreen.level.save();
                        
                        File mapFile = editorScreen.level.getLocalFile();
                        
                        // upload file to server
                        HttpRequest httpPost = new HttpRequest("POST");
                        // The user id goes into the query string; Gdx.net sends the request
                        // asynchronously and HttpResponseHandler handles the reply.
                        httpPost.setUrl(MainGame.storeName + "uploadmap?userId=" + editorScreen.game.platform.getUserId());
                        httpPost.setContent(new FileInputStream(mapFile), mapFile.length());
                        Gdx.net.sendHttpRequest(httpPost, new HttpResponseHandler(editorScreen));
                    } catch (Exception e) {
                        editorScreen.messageSystem.showMessage("can't upload map");
                    }
                    
                } else {
                    // already uploaded
                    editorScreen.messageSystem.showMessage("map was'nt modified and already uploaded");
                }
            } else {
                editorScreen.messageSystem.showMessage("all bonuses must be collected, and there is must be one bonus at least");
            }
            
            // Whatever the upload outcome, a custom map always returns to the loading screen.
            this.transitionTo(game.editorScreen);
        } else {
            GameScreen2 resultsScreen = game.resultsScreen;
    
            // set result screen
            int diamonds = this.playerAnimator.getHits(ObjectType.DIAMOND);
            int coins = this.playerAnimator.getHits(ObjectType.COIN);
            // elapsed is divided by 1000 here to give seconds.
            float elapsedTime = this.elapsed / 1000.0f;
            resultsScreen.diamonds = diamonds;
            resultsScreen.coins = coins;
            resultsScreen.elapsedSeconds = elapsedTime;
            
            // target time
            resultsScreen.targetTime = ((float) (Math.log(diamonds + coins) + 4.0f)) * 5.0f;
    
            // The target time above is (ln(collected) + 4) * 5 seconds: 20 collected gives about
            // (3.0 + 4) * 5 = 35.
            float speedBonusFactor = 1.0f;
    
            // bonus for collecting everything quickly
            if (resultsScreen.coins == map.coinCount
                    && resultsScreen.diamonds == map.diamondCount && !JackAnimator.enabled) {
                // Only a full collection without JackAnimator.enabled earns the bonus. Factor =
                // proposedTime * 1.35 / seconds, never below 1; e.g. proposedTime 20 in 18 s gives 27 / 18 =
                // 1.5.
                speedBonusFactor = map.proposedTime * 1.35f
                        / resultsScreen.elapsedSeconds;
                speedBonusFactor = Math.max(speedBonusFactor, 1.0f);
            }
            
            // Each diamond weighs five times a coin: 4 and 10 give 30. The goal applies
            // the same weights to the map's totals.
            int points = (resultsScreen.diamonds * 5 + resultsScreen.coins);
            int goal = (map.diamondCount * 5 + map.coinCount);
    
            // The score and time bonus scale by the factor: 30 at 1.5 gives a levelScore of 45 and
            // a timeBonus of 15.
            int levelScore = (int) Math.floor(points * speedBonusFactor);
            resultsScreen.sessionId = map.getUuid();
            resultsScreen.rank = map.getLayer();
            resultsScreen.timeBonus = Math.round(points
                    * (speedBonusFactor - 1.0f));
    
            LootData lootInfo = resultsScreen.game.playerData.getSaveGame();
            PlayerStats levelStats = lootInfo.getLevel(resultsScreen.sessionId,
                    resultsScreen.game.playerData.getCurrentWorld(),
                    resultsScreen.game.playerData.getCurrentLevel());
            
            // Stars are the share of the goal in thirds, computed in double and capped at 3: 20 of
            // 30 gives 2.
            resultsScreen.stars = Math.min((int) Math.floor(3.0 * points / goal), 3);
            // The stored record is replaced, synced and its total submitted only when this run
            // beats the stored level score. reportResult runs either way.
            if (levelScore > levelStats.getScore()) {
                levelStats.setTimeBonus(resultsScreen.timeBonus);
                levelStats.setTime((int) resultsScreen.elapsedSeconds);
                levelStats.setDiamonds(resultsScreen.diamonds);
                levelStats.setCoins(resultsScreen.coins);
                levelStats.setScore(levelScore);
                levelStats.setStars(resultsScreen.stars);
    
                lootInfo.setLevel(resultsScreen.sessionId,
                        resultsScreen.game.playerData.getCurrentWorld(),
                        resultsScreen.game.playerData.getCurrentLevel(), levelStats);
                resultsScreen.game.playerData.setSaveGame(lootInfo);
                resultsScreen.game.platform.syncScores();
                resultsScreen.game.platform.submitScore(lootInfo.totalScore());
            }
    
            resultsScreen.game.platform.reportResult(resultsScreen.stars, resultsScreen.timeBonus);
            this.transitionTo(game.resultsScreen);
        }
    }

    /**
     * check for available tile
     * 
     * {@inheritDoc}
     */
    @Override
    public final boolean canMove(int tileX, int tileY) {
        // Returns whatever PlayerMoveSystem.moveTo returns for the tile.
        return engine.getSystem(PlayerMoveSystem.class)
                .moveTo(tileX, tileY);
    }

    /**
     * prepare level take off
     * 
     * {@inheritDoc}
     */
    @Override
    public final void resetSelection() {
        // The base reset runs before the overlay is bound and the pause button is added.
        super.resetSelection();

        // bind the screen capture
        screenCapture.bind(camera, playerEntity);

        engine.addEntity(entityFactory
                .setVisible()
                .setRegionByName("gfx/gameplay.pack",
                        "button_pause")
                .setPosition(24.0f,
                        -24.0f,
                        -5.0f)
                .setSize(44.0f,
                        44.0f)
                .setTimedFrames(new PauseButtonCallback(this), Input.Keys.BACK,
                        Input.Keys.ESCAPE).build());

        // Play time restarts at zero for each attempt.
        elapsedTime = 0.0f;
    }

    /**
     * show the restart button
     */
    public final void showRestartButton() {
        // The button is placed 24 units in from camera2's right edge, the same x
        // ButtonSlideBehavior keeps while not sliding.
        engine.addEntity(EntityBuilder
                .create()
                .setVisible()
                .setRegionByName("gfx/gameplay.pack",
                        "button_restart")
                .setPosition(
                        camera2.viewportWidth - 24.0f,
                        -24.0f,
                        -5.0f)
                .setSize(44.0f,
                        44.0f)
                .setRotation(1.0f)
                .setTarget(new ButtonSlideBehavior(this))
                .setTimedFrames(new RestartCallback(this)).build());
    }

    /**
     * displays statistics overlay
     * 
     * {@inheritDoc}
     */
    @Override
    public final void render(final float delta) {
        
        // Play time counts milliseconds and advances only while RUNNING with the cursor state
        // running. Overlay capture uses the same RUNNING gate.
        super.render(delta);
        
        if (state == GameState.RUNNING) {
            screenCapture.captureIfDue(elapsed);
            
            if (playerAnimator.isWalking()) {
                elapsedTime += delta * 1000.0f;
            }
        }
    }

}
