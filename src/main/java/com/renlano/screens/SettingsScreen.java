/*
 * Builds the settings screen from a JSON scene, feeding it named float values and named click
 * actions. Current sound, music and vibration settings and the camera size are seeded into
 * settingValues before and after loading, and each toggle listener updates the matching value when
 * pressed. A hidden entity binds Back and Escape to the back action.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.renlano.core.EntityBuilder;
import com.renlano.core.FloatProperties;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;
import com.renlano.newjadv.Timeline;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SettingsScreen extends BaseScreen {
	/**
	 * Kept so resetSelection can run the cleanups the loaded scene registered.
	 */
	private Timeline ui;
	/**
	 * Shared with the toggle listeners, which write 1 or 0 into "sound", "music" and "vibra".
	 */
	FloatProperties settingValues = new FloatProperties();

	public SettingsScreen(MainGame game) {
		super(game);

		Entity btBack;
		Map actions = new HashMap();
		// The values are set before loadScene so the scene starts from the stored settings.
		settingValues.setFloatFlagged("sound",
			(game.playerData.isSoundEnabled() ? 1.0f : 0.0f), false);
		settingValues.setFloatFlagged("music",
			(game.playerData.isMusicEnabled() ? 1.0f : 0.0f), false);
		settingValues.setFloatFlagged("vibra",
			(game.playerData.isVibraEnabled() ? 1.0f : 0.0f), false);

		actions.put("back", new SettingsBackListener(this, game));
		// This entity has no sprite; it exists only to route Back and Escape to the same listener
		// the scene uses for "back".
		btBack = EntityBuilder.create()
			.setTimedFrames((EntityUpdater) actions.get("back"), Input.Keys.BACK, Input.Keys.ESCAPE)
			.build();
		engine.addEntity(btBack);

		actions.put("sound", new SoundToggleListener(this, game));
		actions.put("music", new MusicToggleListener(this, game));
		actions.put("vibra", new VibrationToggleListener(this, game));

		// The action keys must match the names the scene file refers to.
		ui = game.loadScene("settingsMenu.json", engine, settingValues, actions);
		// Calling resize here fills camera.width and camera.height before the first frame.
		resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	/**
	 * The argument is ignored; this screen always returns itself, as its back action goes to the
	 * main menu.
	 */
	@Override public final Screen setReturnScreen(Screen screen) {
		return this;
	}
	@Override public final void dispose() {}
	@Override public final void hide() {}
	@Override public final void pause() {}
	@Override public final void resume() {}
	@Override public final void resetSelection() {
		// Runs every cleanup that the loaded scene registered.
		for(Runnable cleanup : (List<Runnable>) ui.cleanups) cleanup.run();
	}

	@Override public final void resize(int width, int height) {
		super.resize(width, height);
		// Sizes are stored as floats, e.g. a 1280 by 720 window gives 1280.0 and 720.0.
		settingValues.setFloatFlagged("camera.width", width * 1.0f, false);
		settingValues.setFloatFlagged("camera.height", height * 1.0f, false);
	}
}
