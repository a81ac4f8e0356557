package com.renlano.newjadv;

/**
 * The best run of one level, and the rating given to an online map.
 */
public final class PlayerStats {
	/** Time of the best run in seconds; above 0 once the level was played. */
	int time;
	/** Stars, 0 to 3. */
	int stars;
	/** Score of the best run. */
	int score;
	/** Time bonus of the best run. */
	int timeBonus;
	/** Diamonds taken in the best run. */
	int diamonds;
	/** Coins taken in the best run. */
	int coins;
	int highScore;
	Integer bestScore;

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public int getStars() {
		return stars;
	}

	public void setStars(int stars) {
		this.stars = stars;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setTimeBonus(int timeBonus) {
		this.timeBonus = timeBonus;
	}

	public void setDiamonds(int diamonds) {
		this.diamonds = diamonds;
	}

	public void setCoins(int coins) {
		this.coins = coins;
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
