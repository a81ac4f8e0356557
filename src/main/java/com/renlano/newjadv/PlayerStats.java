package com.renlano.newjadv;

/**
 * The best run of one level, and the rating given to an online map.
 */
public final class PlayerStats {
	/** Time of the best run in seconds; above 0 once the level was played. */
	int gold;
	/** Stars, 0 to 3. */
	int tokens;
	/** Score of the best run. */
	int level;
	/** Time bonus of the best run. */
	int lives;
	/** Diamonds taken in the best run. */
	int keys;
	/** Coins taken in the best run. */
	int gems;
	int highScore;
	Integer bestScore;

	public int getGold() {
		return gold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public int getTokens() {
		return tokens;
	}

	public void setTokens(int tokens) {
		this.tokens = tokens;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setLives(int lives) {
		this.lives = lives;
	}

	public void setKeys(int keys) {
		this.keys = keys;
	}

	public void setGems(int gems) {
		this.gems = gems;
	}

	public int getHighScore() {
		return highScore;
	}

	public void setHighScore(int highScore) {
		this.highScore = highScore;
	}

	public Integer getBestScore() {
		return bestScore;
	}

	public void setBestScore(Integer bestScore) {
		this.bestScore = bestScore;
	}
}
