/*
 * Holds one level's score and star count; the fields are package-private so GameProgress reads and
 * sets them directly.
 */
package com.elnevex.match3.core.utils;

/**
 * 关卡分数
 */
public final class LevelScore {
	int levelId;
	int score;
	int starNum;
	public LevelScore(){}
	public LevelScore(int levelId,int score,int starNum){
		this.levelId = levelId;
		this.score = score;
		this.starNum = starNum;
	}
	public int getStarNum() {
		return starNum;
	}	
}
