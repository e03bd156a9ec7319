/*
 * Lists what a level asks for and allows: a target score, move and time limits, how many times all
 * binds or all vines can be freed, and how many of each element key must be collected. The fields
 * are package-private, so classes in this package can read or write them directly. The four clear
 * counts have no accessors and do not appear in toString.
 */
package com.elnevex.match3.core.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * 过关条件
 */
public class PassCondition {
	int clearGrowerCount;
	int clearIceCount;
	int clearStoneCount;
	int clearTileCount;
	// 达到目标分
	int targetScore;
	int moveLimitCount;
	int timeLimitSeconds;
	// 可提供的解除所有绑缚的次数
	int freeBindingCount;
	// 可提供的解除所有褐叶的次数
	int freeVineCount;

	// 需要收集的元素
	Map<String, Integer> collectElementMap = new HashMap<String, Integer>();

	public Map<String, Integer> getCollectElementMap() {
		return collectElementMap;
	}

	public int getFreeBindingCount() {
		return freeBindingCount;
	}

	public int getFreeVineCount() {
		return freeVineCount;
	}

	public int getMoveLimitCount() {
		return moveLimitCount;
	}

	public int getTargetScore() {
		return targetScore;
	}

	public int getTimeLimitSeconds() {
		return timeLimitSeconds;
	}

	/**
	 * Replaces the whole map instead of merging, so the default empty map is dropped. A null
	 * argument leaves the field null.
	 */
	public void setCollectElementMap(Map<String, Integer> map) {
		this.collectElementMap = map;
	}

	public void setFreeBindingCount(int freeBindingCount) {
		this.freeBindingCount = freeBindingCount;
	}

	public void setFreeVineCount(int freeVineCount) {
		this.freeVineCount = freeVineCount;
	}

	public void setMoveLimitCount(int moveLimitCount) {
		this.moveLimitCount = moveLimitCount;
	}

	public void setTargetScore(int targetScore) {
		this.targetScore = targetScore;
	}

	public void setTimeLimitSeconds(int timeLimitSeconds) {
		this.timeLimitSeconds = timeLimitSeconds;
	}

	@Override
	public String toString() {
		return "PassCondition [targetScore=" + targetScore + ", moveLimitCount=" + moveLimitCount + ", timeLimitSeconds=" + timeLimitSeconds
				+ ", freeBindingCount=" + freeBindingCount + ", freeVineCount=" + freeVineCount + ", collectElementMap=" + collectElementMap
				+ "]";
	}

}
