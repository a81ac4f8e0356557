/*
 * Central libGDX game that owns the player data, the cached sounds and music, every screen, and
 * scene loading. create() must run first, because the audio and vibration helpers read their
 * settings from playerData, which is null until then. create() builds PlayerData and folds in the
 * rewards held in crystalCounts. It then reads def.properties into static font, identity and store
 * names, builds the screens, preloads audio, starts the menu track and opens either the tutorial
 * or the main menu. The lifecycle hooks stop audio on pause, replay the current track on resume
 * and release textures and audio on dispose.
 */
package com.renlano.newjadv;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.renlano.GameHost;
import com.renlano.PickupType;
import com.renlano.core.EntityBuilder;
import com.renlano.core.FloatProperties;
import com.renlano.core.TextureCache;
import com.renlano.screens.BaseScreen;
import com.renlano.screens.GameScreen2;
import com.renlano.screens.GameplayScreen;
import com.renlano.screens.GameplayScreen2;
import com.renlano.screens.LevelSelectScreen;
import com.renlano.screens.MainMenuScreen;
import com.renlano.screens.MainMenuScreen2;
import com.renlano.screens.MapBrowserScreen;
import com.renlano.screens.MapListScreen;
import com.renlano.screens.MenuScreen;
import com.renlano.screens.MenuScreen2;
import com.renlano.screens.SettingsScreen;
import com.renlano.screens.ShopScreen;
import com.renlano.screens.TreasureScreen;
import com.renlano.tutorial.TutorialScreen;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class MainGame extends Game {

	public PlayerData playerData;
	private LevelLoader sceneBuilder;
	public final GameHost platform;

	/**
	 * Seeds camera size, time and signed before the level loads so its expressions can read them,
	 * then adds an entity carrying a TimeSystem that drives the timeline each frame.
	 */
	public Timeline loadScene(String file, Engine engine,
			FloatProperties fp, Map actions) {
		fp.setFloatFlagged("camera.width",
				Gdx.graphics.getWidth() * 1f, false);
		fp.setFloatFlagged("camera.height",
				Gdx.graphics.getHeight() * 1f, false);
		fp.setFloatFlagged("time", 0.0f, false);
		fp.setFloatFlagged("signed", 0.0f, false);
		final Timeline timeline = sceneBuilder
		.loadLevel(file, engine, fp, actions, strings.bundle);
		Entity processor = EntityBuilder.create().setTarget(
				new TimeSystem(this, fp, timeline)).
				build();
		engine.addEntity(processor);
		// Running the timeline's cleanups calls start on this entity's script.
		timeline.cleanups.add(new EntityUpdater(processor));
		return timeline;
	}

	// Audio
	private String currentMusic;
	/**
	 * Sound and music caches keyed by base name; each name maps to mfx/<name>.mp3.
	 */
	private Map<String, Sound> sounds = new HashMap<>();
	private Map<String, Music> musicTracks = new HashMap<>();
	private String[] soundNames = new String[] {
			"click",
			"coin",
			"diamond",
			"door",
			"key",
			"locked_door"
	};
	private String[] musicNames = new String[] {
			"menu"
	};
	
	
		/**
		 * Rewards granted before create() are held here and added to playerData when create()
		 * runs.
		 */
		HashMap<PickupType, Integer> crystalCounts = new HashMap<>();

	public MainGame(GameHost platform) {
		this.platform = platform;
		sceneBuilder = new LevelLoader();
	}
	
	// Screens
	public BaseScreen settingsScreen;
	public BaseScreen mainMenuScreen;
	public BaseScreen worldsScreen;
	public BaseScreen treasureScreen;
	public BaseScreen levelSelectScreen;
	public BaseScreen levelScreen;
	public GameScreen2 resultsScreen;
	public BaseScreen shopScreen;
	public BaseScreen bankScreen;
	public BaseScreen mapListScreen;
	public BaseScreen mapBrowserScreen;
	public BaseScreen newMapScreen;
	public GameplayScreen2 editorScreen;
	private TutorialScreen tutorialScreen;

	// Bundle
	private LocalizedStrings strings;
	
	
	
	/**
	 * Loads the current track on first use, sets it looping, stops every playing track and then
	 * plays it; with no track set or music disabled, it only stops all tracks.
	 */
	public final void playCurrentMusic() {
		if(currentMusic != null && playerData.isMusicEnabled()) {
			if(!musicTracks.containsKey(currentMusic)) {
				musicTracks.put(currentMusic,
						Gdx.audio.newMusic(
			Gdx.files.internal("mfx/"+currentMusic+".mp3")));
			}
			musicTracks.get(
					currentMusic).setLooping(true);
			for(Music m : musicTracks.values()) {
				if(m.isPlaying()) {
					m.stop();
				}
			}
			musicTracks.get(
					currentMusic).play();
		}else {
			for(Music m : musicTracks.values()) {
				if(m.isPlaying()) {
					m.stop();
				}
			}
		}
	}

	/**
	 * Sounds preloaded in create() are reused, so playSound("coin") plays the cached clip, while a
	 * new name is read from mfx/<name>.mp3 on its first request.
	 */
	public final void playSound(String name) {
		if(playerData.isSoundEnabled()) {
			if(!sounds.containsKey(name)) {
				sounds.put(name,
						Gdx.audio.newSound(Gdx.files.internal("mfx/"+name+".mp3")));
			}
			sounds.get(name).play();
		}
	}
	
	public final void vibrate(long... pattern) {
		if(playerData.isVibraEnabled()) {
			// A repeat index of -1 plays the pattern once.
			Gdx.input.vibrate(pattern, -1);
		}
	}
	
	public final void stopAllAudio() {
		for(Sound s : sounds.values()) {
			s.stop();
		}
		for(Music s : musicTracks.values()) {
			if(s.isPlaying()) {
				s.stop();
			}
		}

	}
	
	public final void switchMusic(String key) {
		// Asking for the key that is already current returns early, so the track is not restarted.
		if(currentMusic != null && currentMusic.equals(key)) {
			return;
		}
		// On the first call currentMusic is null; HashMap accepts a null key and reports it
		// absent, so nothing is stopped.
		if(musicTracks.containsKey(
				currentMusic)
				&& musicTracks.get(
				currentMusic).isPlaying()) {
			musicTracks.get(
					currentMusic).stop();
		}
		this.currentMusic = key;
		playCurrentMusic();
	}
	
	
	
	public final LocalizedStrings getStrings() {
		return strings;
	}



	@Override
	public final void create() {
		// PlayerData must exist before the merge below and before any audio helper runs.
		playerData = new PlayerData();
		for(Map.Entry<PickupType,Integer> e :
			crystalCounts.entrySet()) {
			playerData.addResource(e.getKey(), e.getValue());
		}
		
		// Bundle
		try {
			// If reading def.properties fails, strings and the static names stay null.
			Properties props = new Properties();
			InputStream in = Gdx.files.internal("def.properties").read();
			props.load(in);
			in.close();
			strings = new LocalizedStrings();
			fontYName = props.getProperty("fontY");
			fontWName = props.getProperty("fontW");
			fontSName = props.getProperty("fontS");
			fontDName = props.getProperty("fontD");
			identityName = props.getProperty("identity");
			storeName = props.getProperty("store");

		}catch(IOException ie) {
		}
		
		//Creation of the screens
		settingsScreen = new SettingsScreen(this);
		mainMenuScreen = new MainMenuScreen2(this);
		worldsScreen = new MenuScreen(this);
		treasureScreen = new TreasureScreen(this);
		levelSelectScreen = new LevelSelectScreen(this);
		levelScreen = new GameplayScreen(this);
		resultsScreen = new GameScreen2(this);
		shopScreen = new ShopScreen(this);
		bankScreen = new MenuScreen2(this);
		mapListScreen = new MapListScreen(this);
		mapBrowserScreen = new MapBrowserScreen(this);
		newMapScreen = new MainMenuScreen(this);
		editorScreen = new GameplayScreen2(this);
		 tutorialScreen = new TutorialScreen(this);

		// Keeps the Android back key from reaching the system so the screens receive it.
		Gdx.input.setCatchBackKey(true);
		this.playerData.setCurrentWorld(1);
		this.playerData.setCurrentLevel(1);

		
		
		for(String name : soundNames) {
			sounds.put(name, Gdx.audio.newSound(
					Gdx.files.internal("mfx/"+name+".mp3")));
		}
		for(String name : musicNames) {
			musicTracks.put(name, Gdx.audio.newMusic(
					Gdx.files.internal("mfx/"+name+".mp3")));
		}
		// With currentMusic still null, this sets "menu" and starts it if music is enabled.
		switchMusic("menu");
		
		// Until the tutorial flag is set, the tutorial opens first and returns to worldsScreen.
		if(!playerData.getFlag("tutorial01.json")) {
			setScreen(tutorialScreen.setTutorialName("tutorial01.json"));
			tutorialScreen.setReturnScreen(this.worldsScreen);
		}else {
			tutorialScreen.setReturnScreen(mainMenuScreen);
			this.setScreen(mainMenuScreen);
		}
		
		
	}

	/**
	 * Set from def.properties in create(); they are static, so they can be read without a MainGame
	 * reference, and they are null until then.
	 */
	public static String fontYName;
	public static String fontWName;
	public static String fontSName;
	public static String fontDName;
	public static String identityName;
	public static String storeName;
	


	public final void playClick() {

		// Three 20 ms vibration steps, then the click sound; each honours its own setting.
		vibrate(20, 20, 20);
		playSound("click");
		
		
	}



	@Override
	public final void dispose() {
		super.dispose();
		// Releases cached textures, then every sound and music track, none of which can be played
		// afterwards.
		TextureCache.disposeAll();
		for(Sound s : sounds.values()) {
			s.dispose();
		}
		for(Music m : musicTracks.values()) {
			m.dispose();
		}
	}



	@Override
	public final void resize(int width, int height) {
		// A minimised window reports a width of 0; the screens keep their cameras until it is
		// restored.
		if(width != 0) {
			super.resize(width, height);
		}
	}

	@Override
	public final void pause() {
		super.pause();
		stopAllAudio();
	}



	@Override
	public final void resume() {
		// Goes through playCurrentMusic, which checks the music setting again, so music turned off
		// stays silent.
		playCurrentMusic();
	}

}
