/*
 * Holds the player's progress and settings in the libGDX preference files "progress" and
 * "settings", each opened lazily. Settings are cached in boxed fields that stay null until first
 * read, and the setters write and flush only when a value changes. The save game is a LootData
 * stored as a string under "saveGame", and every change replaces that string and flushes at once.
 * The constructor scans the internal map files to count the worlds and the levels in each.
 */
package com.renlano.newjadv;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.renlano.PickupType;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public final class PlayerData {

	String customName;

	/**
	 * Field initializers run before this body, so mapGroupCount and levelCounts are ready. Files
	 * are named map<world><level>.tmx with two-digit numbers: if map0101 to map0103 exist but
	 * map0104 does not, world 1 gets 3 levels, and a missing map0201.tmx ends the scan with a
	 * world count of 1.
	 */
	public PlayerData() {
		Integer world = 0;
		boolean lastWorldFound = false;
		// An exception stops the scan and keeps the levels counted so far, while mapGroupCount
		// stays 0.
		try {
		while(!lastWorldFound) {
			world++;
			if(Gdx.files.internal("map"+((world<10)?("0"+world):world)+"01.tmx").exists()) {
				int level = 0;
				boolean lastLevelFound = false;
				while(!lastLevelFound) {
					level ++;
					if(!Gdx.files.internal("map"+((world<10)?("0"+world):world)+((level<10)?("0"+level):level)+".tmx").exists()) {
						lastLevelFound= true;
						levelCounts.put(world, level -1);
					}
				}
			}else {
				lastWorldFound = true;
				mapGroupCount = world - 1;
			}
		}
		}catch(Exception ae) {
		}
	}

	// World and level counts found in the map assets
	private Integer mapGroupCount = 0;
	private Map<Integer, Integer> levelCounts = new TreeMap<>();

	private LootData saveGame = null;

	private boolean customMap = false;
	private String fallbackMap;
	private boolean bonusMode = false;

	public final Integer getMapGroupCount() {
		return mapGroupCount;
	}

	/**
	 * Returns null for a world the scan did not find.
	 */
	public final Integer getLevelCount(int world) {
		return levelCounts.get(world);
	}
	public final LootData getSaveGame() {
		// Loaded from preferences on first use; null is passed when nothing was saved.
		if(saveGame == null) {
			saveGame = new LootData();
			saveGame.
				loadFromJson(getProgressPrefs()
				.getString("saveGame", null));
		}
		return saveGame;
	}

	public final boolean isCustomMap() {
		return customMap;
	}

	public final void setCustomName(String customName) {
		this.customName = customName;
	}

	public final boolean isBonusMode() {
		return bonusMode;
	}

	/**
	 * Own and online maps add no pickups to the save.
	 */
	public final boolean isCapped() {
		return customMap || bonusMode;
	}

	public final Integer getResource(PickupType artefactType) {		
		return getSaveGame().getArtifactCount(artefactType);
	}

	public final void setBonusMode(boolean bonusMode) {
		this.bonusMode = bonusMode;
	}

	/**
	 * Overwrites the count and persists the whole save game at once.
	 */
	public final void setResource(
			PickupType artefactType,
			Integer artefactCount) {
		getSaveGame().setArtifactCount(artefactType, artefactCount);
		getProgressPrefs()
		.putString("saveGame", saveGame.toString());
		getProgressPrefs().flush();
	}

	public final boolean isMusicEnabled() {
		if(musicEnabled == null) {
			// An absent entry defaults to enabled.
			musicEnabled = getSettingsPrefs().getBoolean("music", true);
		}
		return musicEnabled;
	}

	public final boolean isSoundEnabled() {
		if(soundEnabled == null) {
			soundEnabled = getSettingsPrefs().getBoolean("sound", true);
		}
		return soundEnabled;
	}

	public final boolean isVibraEnabled() {
		if(vibraEnabled == null) {
			vibraEnabled = getSettingsPrefs().getBoolean("vibra", true);
		}
		return vibraEnabled;
	}

	public final float getZoom() {
		if(zoom == null) {
			// Zoom defaults to 0.5 when it was never saved.
			zoom = getSettingsPrefs().getFloat("zoom", 0.5f);
		}
		return zoom;
	}

	public final void setZoom(float newZoom) {
		// Writes only on change, but always refreshes the cache.
		if(getZoom() != newZoom) {
			getSettingsPrefs().putFloat("zoom", newZoom);
			getSettingsPrefs().flush();
		}
		this.zoom = newZoom;
	}

	public final void setMusicEnabled(boolean enabled) {
		if(isMusicEnabled() != enabled) {
			getSettingsPrefs().putBoolean("music", enabled);
			getSettingsPrefs().flush();
		}
		this.musicEnabled = enabled;
	}

	public final void setCurrentWorld(Integer world) {
		this.currentWorld = world;
	}

	public final void setPlayerId(String localPlayerId) {
		this.playerId = localPlayerId;
		getProgressPrefs()
		.putString("playerId", localPlayerId);
		getProgressPrefs().flush();
	}

	/**
	 * Stores score as the level's high score and percentage as its best score under the game id,
	 * then persists the whole save game.
	 */
	public final void recordScore(UUID gameId,
			Integer score, Integer percentage) {
		PlayerStats stats = getSaveGame()
		.getLevelByKey(gameId.toString());
		stats.setHighScore(score);
		stats.setBestScore(percentage);
		saveGame.putLevel(gameId.toString(), stats);
		setSaveGame(saveGame);
	}

	public final void setSoundEnabled(boolean enabled) {
		if(isSoundEnabled() != enabled) {
			getSettingsPrefs().putBoolean("sound", enabled);
			getSettingsPrefs().flush();
		}
		this.soundEnabled = enabled;
	}

	public final boolean isCompleted(
			UUID gameId,
			Integer optimalScore) {
		PlayerStats stats = getSaveGame()
		.getLevelByKey(gameId.toString());
		// A level is completed when its high score equals optimalScore and a positive best score
		// exists: with optimal 10, high 10 and best 50 this gives true, while best 0 gives false.
		return optimalScore.equals(stats.getHighScore()) &&
				stats.getBestScore() != null &&
				stats.getBestScore() > 0;
	}

	public final String getPlayerId() {
		if(playerId == null) {
			// Defaults to "anonymous" until setPlayerId stores an id.
			playerId = getProgressPrefs().getString("playerId", "anonymous");
		}
		return playerId;
	}

	public final void setVibraEnabled(boolean enabled) {
		if(isVibraEnabled() != enabled) {
			getSettingsPrefs().putBoolean("vibra", enabled);
			getSettingsPrefs().flush();
		}
		this.vibraEnabled = enabled;
	}

	public final void addResource(
			PickupType resourceType,
			Integer amount) {
		// Read, add, write: 100 held plus 455 stores 555. Calling getSaveGame() here guarantees
		// that the saveGame field used two lines below is not null.
		getSaveGame().setArtifactCount(
				resourceType,
				getSaveGame().getArtifactCount(resourceType)
				+ amount);
		getProgressPrefs()
		.putString("saveGame", saveGame.toString());
		getProgressPrefs().flush();
	}

	private Preferences progressPrefs;
	private Preferences settingsPrefs;

	private Preferences getProgressPrefs() {
		if(progressPrefs == null) {
			// The same Preferences object is reused for every later read and flush.
			progressPrefs = Gdx.app.getPreferences("progress");
		}
		return progressPrefs;
	}

	private Preferences getSettingsPrefs() {
		if(settingsPrefs == null) {
			settingsPrefs = Gdx.app.getPreferences("settings");
		}
		return settingsPrefs;
	}

	/**
	 * Flags live in the settings file and default to false.
	 */
	public final boolean getFlag(String name) {
		return getSettingsPrefs().getBoolean(name, false);
	}

	private String playerId;

	private Float zoom;

	private Boolean vibraEnabled;

	private Boolean soundEnabled;

	private Boolean musicEnabled;

	public final void setCurrentLevel(Integer level) {
		this.currentLevel = level;
	}

	public final void setFallbackMap(String map) {
		this.fallbackMap = map;
	}

	private Integer currentWorld = 1;

	private Integer currentLevel = 1;

	public final Integer getCurrentWorld() {
		return currentWorld;
	}

	/**
	 * Null when the current world has no counted levels.
	 */
	public final Integer getWorldLevelCount() {
		return levelCounts.get(currentWorld);
	}

	public final Integer getCurrentLevel() {
		return currentLevel;
	}

	public final void markFlag(String name) {
		getSettingsPrefs().putBoolean(name, true).flush();
	}
	/**
	 * Custom and bonus modes use fallbackMap; otherwise world 1, level 3 gives "map0103.tmx" and
	 * world 12, level 10 gives "map1210.tmx".
	 */
	public final String getMapName() {
		return ((customMap ||
				bonusMode)?
						fallbackMap:
						"map"+
				((currentWorld<10)?
						("0"+currentWorld):
						currentWorld)+
				((currentLevel<10)?
						("0"+currentLevel):
						currentLevel)+
				".tmx");
	}
	public final void setCustomMap(boolean customMap) {
		this.customMap = customMap;
	}

	/**
	 * Replaces the cached save game and persists its string form.
	 */
	public final void setSaveGame(LootData gameData) {
		saveGame = gameData;
		getProgressPrefs()
		.putString("saveGame", gameData.toString());
		getProgressPrefs().flush();
	}
}
