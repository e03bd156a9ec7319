/*
 * Holds the running state of one level play: level number, score, star count, remaining moves and
 * seconds, how many free releases of binds and vines are left, and a tally of collected element
 * keys. Score changes only through addScore and returns to zero through resetScore, so a new play
 * starts with resetScore before any points are added. getCollectElementMap returns the live map,
 * so changes made through it and through addCollectedElement go into the same tally.
 */
package com.elnevex.match3.core.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * 当前过关状态实体
 */
public final class CurrentState {

	// 关卡等级
	private int level;
	// 当前积分
	private int currScore;
	// 最好积分纪录
	private int bestScore;
	// 星星个数
	private int starNum;
	// 获得星星的奖励金币数
	private int rewardCoins;
	// 剩余移动次数
	private int leftMoveCount;
	// 剩余秒数
	private int leftTimeSeconds;
	// 可提供解除所有的次数
	private int hasFreeBindingCount;
	// 可提供解除所有的次数
	private int hasFreeVineCount;
	// 收集到的元素个数
	private Map<String, Integer> collectElementMap = new HashMap<String, Integer>();

	public final int getLevel() {
		return level;
	}

	public final void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Counts one more of the given key. A key seen for the first time starts at 1 and a known key
	 * goes up by one, so adding "a" three times leaves a=3 in the map.
	 */
	public final void addCollectedElement(String key) {
		if (collectElementMap.get(key) == null) {
			collectElementMap.put(key, 1);
		} else {
			collectElementMap.put(key, collectElementMap.get(key) + 1);
		}
	}

	public final int getCurrScore() {
		return currScore;
	}

	public final void setBestScore(int bestScore) {
		this.bestScore = bestScore;
	}

	public final void resetScore() {
		this.currScore = 0;
	}

	public final void setStarNum(int starNum) {
		this.starNum = starNum;
	}

	public final int getStarNum() {
		return starNum;
	}

	public final void setRewardCoins(int rewardCoins) {
		this.rewardCoins = rewardCoins;
	}

	public final int getLeftMoveCount() {
		return leftMoveCount;
	}

	public final void setLeftMoveCount(int leftMoveCount) {
		this.leftMoveCount = leftMoveCount;
	}

	public final int getLeftTimeSeconds() {
		return leftTimeSeconds;
	}

	public final void setLeftTimeSeconds(int leftTimeSeconds) {
		this.leftTimeSeconds = leftTimeSeconds;
	}

	public final int getHasFreeBindingCount() {
		return hasFreeBindingCount;
	}

	public final void setHasFreeBindingCount(int hasFreeBindingCount) {
		this.hasFreeBindingCount = hasFreeBindingCount;
	}

	public final Map<String, Integer> getCollectElementMap() {
		return collectElementMap;
	}

	public final void setHasFreeVineCount(int hasFreeVineCount) {
		this.hasFreeVineCount = hasFreeVineCount;
	}

	public final int getHasFreeVineCount() {
		return hasFreeVineCount;
	}

	/**
	 * Synchronized so that additions from several threads are not lost. A negative argument lowers
	 * the score: 120 plus -20 leaves 100.
	 */
	public final synchronized void addScore(int i) {
		currScore = currScore + i;
	}

	@Override
	public final String toString() {
		return "CurrState [level=" + level + ", currScore=" + currScore + ", bestScore=" + bestScore + ", starNum=" + starNum
				+ ", rewardCoins=" + rewardCoins + ", leftMovetCount=" + leftMoveCount + ", leftTimeSeconds=" + leftTimeSeconds
				+ ", hasFreeBindingCount=" + hasFreeBindingCount + ", hasFreeVineCount=" + hasFreeVineCount + ", hasCollectElementMap="
				+ collectElementMap + "]";
	}

}
