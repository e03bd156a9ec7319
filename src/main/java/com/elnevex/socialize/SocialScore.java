/*
 * Holds one level's result as plain fields: level number, score and star count, each zero until
 * set; LevelData extends it with the server row's ids.
 */
package com.elnevex.socialize;

/**
 * A player's best result on one level.
 */
public class SocialScore {
	private int level;
	private int score;
	private int starNum;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getStarNum() {
		return starNum;
	}

	public void setStarNum(int starNum) {
		this.starNum = starNum;
	}
}
