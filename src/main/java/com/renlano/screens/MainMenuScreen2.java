/*
 * Main menu whose layout and animation come from the mainMenu.json scene loaded through the game.
 * It passes named button actions to loadScene and binds Back and Escape to exit. It also stores
 * the window size as the float properties camera.width and camera.height.
 */
package com.renlano.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.renlano.core.EntityBuilder;
import com.renlano.core.FloatProperties;

import java.util.HashMap;
import java.util.Iterator;

public final class MainMenuScreen2 extends BaseScreen
{
  /**
   * Float values shared with the loaded scene, including the camera size.
   */
  private FloatProperties floats;
  /**
   * Scene timeline; resetSelection runs its cleanups.
   */
  private com.renlano.newjadv.Timeline timeline;

  public MainMenuScreen2(com.renlano.newjadv.MainGame game)
  {
    super(game);
    this.floats = new FloatProperties();
    // Entity with no visuals that only binds Back and Escape to ExitAction.
    this.engine.addEntity(EntityBuilder.create().setTimedFrames(new ExitAction(this), new int[] { Input.Keys.BACK, Input.Keys.ESCAPE }).build());

    // Keys are the names loadScene receives with each action.
    HashMap actions = new HashMap();
    actions.put("play", new PlayAction(this, game));
    actions.put("settings", new SettingsAction(this, game));
    actions.put("share", new ShareAction(this, game));
    actions.put("highscore", new HighscoreAction(this, game));
    actions.put("achievements", new AchievementsAction(this, game));

    this.timeline = game.loadScene("mainMenu.json", this.engine, this.floats, actions);
    // Runs once so the camera size floats and the camera exist before the first frame.
    resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
  }

  public final void dispose()
  {
  }

  public final void hide()
  {
  }

  public final void pause()
  {
  }

  public final void resize(int width, int height)
  {
    // Sizes are stored as floats before the camera is reset to the window size in pixels.
    this.floats.setFloatFlagged("camera.width", width * 1.0F, false);
    this.floats.setFloatFlagged("camera.height", height * 1.0F, false);
    this.camera.setToOrtho(false, width, height);
  }

  public final void resume()
  {
  }

  public final Screen setReturnScreen(Screen screen)
  {
    return this;
  }

  public final void resetSelection()
  {
    // Runs each cleanup runnable in list order.
    Iterator iterator = this.timeline.cleanups.iterator();
    while (iterator.hasNext())
    {
      Runnable runnable = (Runnable)iterator.next();
      runnable.run();
    }
  }
}
