/*
 * Holds the save game in two maps, pickup counts by type and best runs by level key, and turns
 * them into and out of one JSON object with "artifacts" and "levels" members. Loading goes through
 * read, from cloud bytes or local text, and saving through toString, so the per-level field names
 * in both must stay paired. Level keys come from key, and a missing count or level reads as 0 or a
 * fresh PlayerStats.
 */
package com.renlano.newjadv;

import com.renlano.PickupType;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * The save game: the count of each pickup type and the best run of each level, kept as JSON.
 * A story level is keyed "world-level", a map of its own by its uuid.
 */
public final class LootData {
	/**
	 * Only types with a stored count have an entry; readers go through getArtifactCount to get 0
	 * for the rest.
	 */
	private final Map<PickupType, Integer> artifacts = new EnumMap<>(PickupType.class);
	private final Map<String, PlayerStats> levels = new HashMap<>();

	public LootData() {
	}

	/**
	 * Reads a save stored in the cloud.
	 */
	public LootData(byte[] contents) throws JSONException {
		// The bytes are decoded with the platform's default charset.
		read(new JSONObject(new String(contents)));
	}

	/**
	 * Null or an unreadable text leaves a fresh save.
	 */
	public void loadFromJson(String json) {
		if (json != null) {
			try {
				read(new JSONObject(json));
			} catch (JSONException e) {
				// read may have filled some entries before failing, so both maps are emptied,
				// which also drops what they held before this call.
				artifacts.clear();
				levels.clear();
			}
		}
	}

	/**
	 * Adds to the maps without clearing them first, so entries absent from the JSON keep their old
	 * values; a missing "artifacts" or "levels" object throws.
	 */
	private void read(JSONObject json) throws JSONException {
		JSONObject counts = json.getJSONObject("artifacts");
		for (PickupType type : PickupType.values()) {
			if (counts.has(type.name())) {
				artifacts.put(type, counts.getInt(type.name()));
			}
		}
		JSONObject stored = json.getJSONObject("levels");
		for (Iterator<String> keys = stored.keys(); keys.hasNext();) {
			String key = keys.next();
			JSONObject s = stored.getJSONObject(key);
			PlayerStats stats = new PlayerStats();
			stats.time = s.getInt("gold");
			stats.stars = s.getInt("tokens");
			stats.score = s.getInt("level");
			stats.timeBonus = s.getInt("lives");
			stats.diamonds = s.getInt("keys");
			stats.coins = s.getInt("gems");
			stats.highScore = s.getInt("highScore");
			// toString writes bestScore even when it is null, and org.json's put drops a null
			// value, so an unset best score comes back here as null.
			stats.bestScore = s.has("bestScore") ? s.getInt("bestScore") : null;
			levels.put(key, stats);
		}
	}

	@Override
	public String toString() {
		try {
			JSONObject counts = new JSONObject();
			for (Map.Entry<PickupType, Integer> e : artifacts.entrySet()) {
				counts.put(e.getKey().name(), e.getValue().intValue());
			}
			JSONObject stored = new JSONObject();
			for (Map.Entry<String, PlayerStats> e : levels.entrySet()) {
				PlayerStats stats = e.getValue();
				stored.put(e.getKey(), new JSONObject().put("gold", stats.time).put("tokens", stats.stars)
						.put("level", stats.score).put("lives", stats.timeBonus).put("keys", stats.diamonds)
						.put("gems", stats.coins).put("highScore", stats.highScore)
						.put("bestScore", stats.bestScore));
			}
			return new JSONObject().put("artifacts", counts).put("levels", stored).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	public Integer getArtifactCount(PickupType type) {
		Integer count = artifacts.get(type);
		return count == null ? 0 : count;
	}

	public void setArtifactCount(PickupType type, Integer count) {
		artifacts.put(type, count);
	}

	public void addArtifacts(PickupType type, int count) {
		artifacts.put(type, getArtifactCount(type) + count);
	}

	public PlayerStats getLevelByKey(String key) {
		PlayerStats stats = levels.get(key);
		return stats == null ? new PlayerStats() : stats;
	}

	public void putLevel(String key, PlayerStats stats) {
		levels.put(key, stats);
	}

	private static String key(UUID uuid, Integer world, Integer level) {
		return uuid != null ? uuid.toString() : world + "-" + level;
	}

	public PlayerStats getLevel(UUID uuid, Integer world, Integer level) {
		return getLevelByKey(key(uuid, world, level));
	}

	public void setLevel(UUID uuid, Integer world, Integer level, PlayerStats stats) {
		putLevel(key(uuid, world, level), stats);
	}

	/**
	 * How many levels of the world, from the first on, have been played; at most levelCount.
	 */
	public int findLastPlayedLevel(int world, int levelCount) {
		int played = 0;
		// A level missing from the map reads as a fresh PlayerStats with time 0, so counting stops
		// at the first gap: with levels 1, 2 and 4 played this returns 2.
		while (played < levelCount && getLevel(null, world, played + 1).time > 0) {
			played++;
		}
		return played;
	}

	/**
	 * The scores of all levels added up.
	 */
	public int totalScore() {
		int total = 0;
		// uuid-keyed maps are summed as well as story levels.
		for (PlayerStats stats : levels.values()) {
			total += stats.score;
		}
		return total;
	}
}
