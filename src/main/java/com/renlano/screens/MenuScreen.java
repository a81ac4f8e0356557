/*
 * Main world-select menu: the constructor builds HUD buttons placed with the fixed hudCamera, a
 * horizontally scrolling row of episode icons followed by editor, online and renlano icons, and
 * one button per pickup type, each driven by a small listener or per-frame script that reads this
 * screen's fields. The scrolling camera moves through setCameraX, clamped to layout's centerX and
 * overflow, which the drag panel, scroll buttons and sliders share. resetSelection fills the
 * episode labels and rebuilds pickupSlots from playerData, which EpisodeLabelUpdater reads every
 * frame to place pickup buttons. resize resets both cameras and passes the viewport size to tile
 * entities.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Component;
import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.renlano.a.component.EntityUpdater;
import com.renlano.a.component.LabelComponent;
import com.renlano.a.component.PositionListener;
import com.renlano.a.component.PositionComponent;
import com.renlano.core.ComponentMappers;
import com.renlano.core.EntityBuilder;
import com.renlano.core.Families;
import com.renlano.systems.InputSystem;
import com.renlano.newjadv.LootData;
import com.renlano.newjadv.MainGame;
import com.renlano.PickupType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * camera scrolls across the episode row within the layout's limits. hudCamera stays fixed and places
 * the HUD buttons; input uses both.
 */
public final class MenuScreen extends BaseScreen implements Screen {

  // Listener of the shop and pickup buttons.
  private final EntityUpdater shopListener = new ShopButtonListener(this);
  
  // Camera scroll limits.
  RowLayoutAction layout = new RowLayoutAction(this);

  // Episode labels, filled in resetSelection.
  private List scoreLabels = new ArrayList();
  /**
   * Parallel to scoreLabels: index i holds episode i + 1's component in each list, so
   * addEpisodeButtons and resetSelection must loop over the same getMapGroupCount.
   */
  private List pointsLabels = new ArrayList();
  private List progressLabels = new ArrayList();

  /**
   * One builder makes every builder-made entity on this screen.
   */
  private EntityBuilder entityBuilder;
  // HUD camera
  OrthographicCamera hudCamera = new OrthographicCamera();

  // Owned pickups mapped to their slot index.
  Map pickupSlots = new HashMap();
  // Scroll by dragging
  private PositionListener dragListener = new CameraDragListener(this);

  public MenuScreen(MainGame game) {
    super(game);

    entityBuilder = EntityBuilder.create();

    // HUD camera
    hudCamera.viewportWidth = 800;
    // Integer arithmetic truncates before the float store: 1920 wide by 1080 high gives 450, 2340
    // by 1080 gives 369.
    hudCamera.viewportHeight = 800 * Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
    hudCamera.position.x = hudCamera.viewportWidth / 2;
    // A negative y centre puts the HUD's top edge at y 0 and its bottom at -viewportHeight, which
    // is why HUD buttons use y such as -48.
    hudCamera.position.y = -hudCamera.viewportHeight / 2;
    hudCamera.update();

    // Input system for both cameras.
    viewportSystem = new InputSystem(camera, hudCamera);
    // Render system's HUD camera.
    renderSystem.setOverlayCamera(hudCamera);

    // The back button answers taps and also the BACK and ESCAPE keys.
    engine.addEntity(entityBuilder
      .setVisible()
      .setRegionByName("gfx/gameplay.pack", "button_back")
      .setPosition(48, -48, -105)
      .setSize(64, 64)
      .setTimedFrames(new MenuBackListener(this), Input.Keys.BACK, Input.Keys.ESCAPE)
      .build());

    // x 676 on an 800-wide HUD, 64 plus 12 units left of the shop button at 752.
    engine.addEntity(entityBuilder
      .setVisible()
      .setVisible()
      .setRegionByName("gfx/gameplay.pack", "bank")
      .setPosition(hudCamera.viewportWidth - 48 - 64 - 12, -48, -105)
      .setSize(64, 64)
      .setTarget(new ScrollSpeedUpdater(this))
      .setTimedFrames(new TurnEndCallback(this))
      .build());

    // shopListener is the same instance given to every pickup button.
    engine.addEntity(entityBuilder
      .setVisible()
      .setRegionByName("gfx/gameplay.pack", "shop")
      .setPosition(hudCamera.viewportWidth - 48, -48, -105)
      .setSize(64, 64)
      .setTimedFrames(shopListener)
      .build());

    // addEpisodeButtons fills the three label lists that resetSelection indexes, so it must run
    // before any resetSelection call.
    addEpisodeButtons();
    addPickupButtons();
    
    // Video button at x 144 on the HUD's top row.
    engine.addEntity(entityBuilder
      .setVisible()
      .setRegionByName("gfx/gameplay.pack",  "video")
      .setPosition(144, -48, -105)
      .setSize(64, 64)
      .setTimedFrames(new ConditionalSpeedCallback(this))
      .setTarget(new TimedSpeedToggle(this))
      .build());
    
    // Left scroll button
    engine.addEntity(entityBuilder.setVisible()
      .setRegionByName("gfx/gameplay.pack", "button_play")
      .setRotation(180)
      .setSize(64, 64)
      .setPosition(-48, -hudCamera.viewportHeight + 48, -105)
      .setTarget(new PlayButtonLeftSlider(this))
      .setFrames(new ScrollCallback(this))
      .build());

    
    // Right scroll button
    engine.addEntity(entityBuilder.setVisible()
      .setRegionByName("gfx/gameplay.pack", "button_play")
      .setSize(64, 64)
      .setPosition(hudCamera.viewportWidth - 48, -hudCamera.viewportHeight + 48, -105)
      .setTarget(new PlayButtonRightSlider(this))
      .setFrames(new HoldPanRightListener(this))
      .build());

    // Panel that scrolls the menu on drag.
    engine.addEntity(createPanelBuilder(12, 50, new Color(1, 0.820f, 0.506f, 1.0f), new Color(0.894f, 0.992f, 0.545f, 1.0f))
            .setDragListener(dragListener).build());

    // Runs resize once so both cameras and the tile entities get the real screen size before the
    // first frame.
    resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        
    game.platform.scheduleTask(new CrystalBonusTask(this));
  }

  // Width to height ratio of the entity's texture region.
  float getRegionAspectRatio(Entity entity) {
    TextureRegion region = ComponentMappers.spriteMapper.get(entity).getRegion();
    // The cast before dividing avoids integer division: a 256 by 128 region gives 2.0.
    return (float) region.getRegionWidth() / region.getRegionHeight();
  }

  private void addPickupButtons() {
    // Pickup buttons with their count labels.
    PickupType[] all = PickupType.copyValues();
    // Every pickup type gets a label and button whether owned or not; EpisodeLabelUpdater moves
    // unowned ones out of view each frame, so (0, 0) is only a start position.
    for (PickupType pickup : all) {
        // The space for the count.
        Entity countEntity = entityBuilder.setVisible()
            .setLabel(MainGame.fontYName, "", 0.65f, true)
            .setPosition(0, 0, -106)
            .build();
        // The label entity is built first so it can be handed to the button's EpisodeLabelUpdater.
        engine.addEntity(countEntity);
        
        // Pressing a pickup button opens the shop, as the shop button does.
        engine.addEntity(entityBuilder.setVisible()
            .setRegionByName("gfx/gameplay.pack",  pickup.toString())
            .setPosition(0, 0, -105)
            .setSize(64, 64)            
            .setTimedFrames(shopListener)
            .setTarget(new EpisodeLabelUpdater(this, pickup, countEntity))
            .build());
    }
  }

  // Moves the scrolling camera, kept within the layout's limits.
  void setCameraX(float x) {
    // Example with centerX 400 and overflow 1600: 200 becomes 400 and 2000 becomes 1600. The lower
    // limit is checked first, so if overflow were below centerX the result would be overflow.
    camera.position.x = x;
    if (camera.position.x < layout.centerX) {
      camera.position.x = layout.centerX;
    }
    if (camera.position.x > layout.overflow) {
      camera.position.x = layout.overflow;
    }
  }

  /**
   * Builds one icon plus three label entities per episode, then the editor, online and renlano
   * icons, and groups every icon as children of one entity bounded by layout.
   */
  private void addEpisodeButtons() {
    List episodeButtons = new ArrayList();
    // One button with three labels per episode.
    for (int i = 0; i < game.playerData.getMapGroupCount(); i++) {
      // The components are kept in lists so resetSelection can change their text later without
      // looking up entities.
      scoreLabels.add(new LabelComponent().setFont(MainGame.fontYName).setText("").setCentered(true));
      pointsLabels.add(new LabelComponent().setFont(MainGame.fontYName).setText("").setCentered(true));
      progressLabels.add(new LabelComponent().setFont(MainGame.fontWName).setText("").setCentered(true));

      // Filled later.
      Entity labelEntity = new Entity().add((Component) scoreLabels.get(i)).add(new PositionComponent().setZ(-5));
      Entity countEntity = new Entity().add((Component) pointsLabels.get(i)).add(new PositionComponent().setZ(-5));
      Entity progressEntity = new Entity().add((Component) progressLabels.get(i)).add(new PositionComponent().setZ(-5));
      
      // Region index i matches episode i + 1, the number EpisodeButtonListener stores.
      Entity entity = entityBuilder.setRegionIndexed("gfx/episodes.pack", "episode", i)
      .setZ(-1)
      .setSize(0, 0)
      .setScale(1, 1)
      .setTarget(new EpisodeAnimator(this, labelEntity, countEntity, progressEntity))
      .setTimedFrames(new EpisodeButtonListener(this, i + 1))
      .build();
      // Row order is episodes, then editor, online and renlano; that is the child order handed to
      // the parent.
      episodeButtons.add(entity);
      engine.addEntity(entity);
      engine.addEntity(labelEntity);
      engine.addEntity(countEntity);
      engine.addEntity(progressEntity);
    }

    Entity entity = entityBuilder.setRegionByName("gfx/episodes.pack", "level_editor")
      .setZ(-1)
      .setSize(0, 0)
      .setScale(1, 1)
      .setTarget(new LevelEditorIconScaler(this))
      .setTimedFrames(new EditorButtonListener(this))
      .build();
    engine.addEntity(entity);
    episodeButtons.add(entity);

    entity = entityBuilder.setRegionByName("gfx/episodes.pack",  "online_levels")
      .setZ(-1.0f)
      .setSize(0, 0)
      .setScale(1, 1)
      .setTarget(new OnlineIconScaler(this))
      .setTimedFrames(new OnlineButtonListener(this))
      .build();
    
    engine.addEntity(entity);
    episodeButtons.add(entity);

    entity = entityBuilder.setRegionByName("gfx/episodes.pack", "renlano")
        .setZ(-1)
        .setSize(0, 0)
        .setScale(1, 1)
        .setTarget(new RenlanoIconScaler(this))
        .setTimedFrames(new RenlanoButtonListener(this))
        .build();
    engine.addEntity(entity);
    episodeButtons.add(entity);
    
    // The parent gets the icons in row order and layout as its bounds; layout's centerX and
    // overflow are the limits setCameraX and the scroll sliders read.
    engine.addEntity(entityBuilder
      .setChildren((Entity[])episodeButtons.toArray(new Entity[episodeButtons.size()]))
      .setBounds(layout)
      .build());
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
  public final void render(float delta) {
    super.render(delta);
  }

  /**
   * Sums each episode's level scores from the save game and writes its score, points and progress
   * labels, then rebuilds pickupSlots.
   */
  @Override
  public final void resetSelection() {
    game.switchMusic("menu");
    LootData data = game.playerData.getSaveGame();
    game.playerData.setSaveGame(data);
    
    for (int i = 0; i < game.playerData.getMapGroupCount(); i++) 
    {
      int episode = i + 1;
      int levelCount = game.playerData.getLevelCount(episode);
      int currentScore = 0;
      // Levels are numbered 1 to levelCount inclusive; an episode with no levels sums to 0.
      for (int j = 1; j <= levelCount; j++) {
        currentScore += data.getLevel(null, episode, j).getScore();
      }

      // Labels change only when the total is above 0; nothing here clears them, so otherwise they
      // keep their earlier text, starting from "".
      if (currentScore > 0) {
        ((LabelComponent) scoreLabels.get(i)).setText(game.getStrings().getBundle().getString("text.score"));
        ((LabelComponent) pointsLabels.get(i)).setText(String.valueOf(currentScore));
        ((LabelComponent) progressLabels.get(i)).setText(data.findLastPlayedLevel(episode, levelCount) + "/" + levelCount);
      }
    }
    
    // Index the pickups the player owns.
    pickupSlots.clear();
    // Owned pickups get consecutive slots in copyValues order: with counts 2, 0, 5 the first maps
    // to 0, the third to 1, and the second is left out.
    PickupType[] pickups = PickupType.copyValues();
    int slot = 0; 
    for (PickupType pickup : pickups) {
      if (game.playerData.getResource(pickup) > 0) {
        pickupSlots.put(pickup, slot);
        ++slot;
      }
    }
  }

  @Override
  public final void resize(int width, int height) {

    // Adjust HUD camera...
    hudCamera.viewportWidth = 800;
    // Same truncating integer arithmetic as in the constructor.
    hudCamera.viewportHeight = 800 * height / width;
    hudCamera.position.x = hudCamera.viewportWidth / 2;
    hudCamera.position.y = -hudCamera.viewportHeight / 2;
    hudCamera.update();

    // Scrolling camera setup
    camera.up.set(0, 1, 0);
    camera.direction.set(0, 0, -1);
    camera.viewportWidth = 800;
    camera.viewportHeight = 800 * height / width;
    // With zoom z the visible height is z times viewportHeight, so this centre keeps the bottom
    // edge at y 0; zoom 1 and height 450 give y 225.
    camera.position.y = camera.zoom * camera.viewportHeight / 2;
    // Only the lower limit is applied here, keeping x at or above centerX.
    camera.position.x = Math.max(layout.centerX, camera.position.x);
    camera.update();

    // Update camera for render systems.
    renderSystem.setCamera(camera);

    // Pass the new viewport size to the entities that react to it.
    for (Entity e : engine.getEntitiesFor(Families.tileFamily)) {
      // Every entity in tileFamily receives the viewport size as ints, such as 800 and 450.
      ComponentMappers.actionMapper.get(e).dispatch(e, (int) camera.viewportWidth, (int) camera.viewportHeight);
    }
  }

  @Override
  public final void resume() {
  }

  @Override
  public final Screen setReturnScreen(Screen returnScreen) {
    // Returns itself and ignores the argument.
    return this;
  }

}
