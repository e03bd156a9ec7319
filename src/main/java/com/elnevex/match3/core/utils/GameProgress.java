/*
 * Reads and writes player progress: per-level scores, lives, coins and booster counts. It also
 * decides a level's outcome from its pass condition and current state. Scores come from the social
 * service when it exists and is logged in, otherwise from local preferences keyed by level number;
 * lives, coins and boosters always use local preferences. getPassedLevelCount feeds
 * isBoosterUnlocked, getLevelScore feeds the best-score and entry-cost lookups, and judgeResult
 * hands every goal check to meetsCondition.
 */
package com.elnevex.match3.core.utils;

import com.lorrolix.common.utils.PrefsStore;
import com.elnevex.match3.GameConstants;
import com.elnevex.match3.core.entity.CurrentState;
import com.elnevex.match3.core.entity.PassCondition;
import com.elnevex.match3.core.enums.BoosterType;
import com.elnevex.match3.core.enums.JudgeResult;
import com.elnevex.socialize.SocialHub;
import com.elnevex.socialize.SocialScore;

import java.util.Map;

/**
 * 游戏进度存档
 */
public final class GameProgress {

	/**
	 * 返回最大通关数,也就是最大解锁数.
	 */
	public static int getPassedLevelCount(){
		int lastPassedLevel = 0;
		// Counts consecutive scored levels from 1 and stops at the first gap, so with scores for
		// levels 1, 2 and 4 the result is 2.
		if(SocialHub.socialService == null || !SocialHub.socialService.isLoggedIn()){
			for(int i=1;i<=GameConstants.LEVEL_COUNT;i++){
				String scoreStr = PrefsStore.getInstance().getString(i + "");
				if(scoreStr == null || "".equals(scoreStr)){
					break;
				}
				lastPassedLevel = i;
			}				
		}else{
			for(int i=1;i<=GameConstants.LEVEL_COUNT;i++){
				SocialScore socialScore = SocialHub.socialService.loadScore(i);
				if(socialScore == null){
					break;
				}
				lastPassedLevel = i;
			}	
		}

		return lastPassedLevel;
	}
	
	/**
	 * 判断玩家闯关结果.
	 */
	public static JudgeResult judgeResult(PassCondition passCondition,CurrentState currState){
		// A time limit takes precedence over a move limit, and with neither above zero the result
		// stays goOn. While time remains, meeting the goal gives gift; while moves remain, it
		// gives reward; once the limit is used up, it gives success or fail.
		JudgeResult judgeResult = JudgeResult.goOn;
		if(passCondition.getTimeLimitSeconds() > 0){ //限时
			if(currState.getLeftTimeSeconds() > 0){
				boolean meet = meetsCondition(passCondition,currState);
				if(meet){
					judgeResult = JudgeResult.gift;
				}else{
					judgeResult = JudgeResult.goOn;
				}
			}else{
				boolean meet = meetsCondition(passCondition,currState);
				if(meet){
					judgeResult = JudgeResult.success;
				}else{
					judgeResult = JudgeResult.fail;
				}
			}
		}else if(passCondition.getMoveLimitCount() > 0){ //限步
			if(currState.getLeftMoveCount() > 0){
				boolean meet = meetsCondition(passCondition,currState);
				if(meet){
					judgeResult = JudgeResult.reward;
				}else{
					judgeResult = JudgeResult.goOn;
				}
			}else{
				boolean meet = meetsCondition(passCondition,currState);
				if(meet){
					judgeResult = JudgeResult.success;
				}else{
					judgeResult = JudgeResult.fail;
				}
			}			
		}
		return judgeResult;
	}
	
	/**
	 * 获取指定关的分数
	 */
	public static LevelScore getLevelScore(int levelId){
		LevelScore levelScore = null;
		if(SocialHub.socialService == null || !SocialHub.socialService.isLoggedIn()){
			String scoreStr = PrefsStore.getInstance().getString(levelId + "");
			if(scoreStr == null || "".equals(scoreStr)){
				return levelScore;
			}
			// Local entries hold "score|stars"; any other number of parts yields null, and
			// non-numeric parts make parseInt throw.
			String[] tmp = scoreStr.split("\\|");
			if(tmp != null && tmp.length == 2){
				levelScore = new LevelScore();
				levelScore.score = Integer.parseInt(tmp[0]);
				levelScore.starNum = Integer.parseInt(tmp[1]);
				levelScore.levelId = levelId;
			}		
		}else{
			SocialScore ss = SocialHub.socialService.loadScore(levelId);
			if(ss != null){
				levelScore = new LevelScore();
				levelScore.score = ss.getScore();
				levelScore.starNum = ss.getStarNum();
				levelScore.levelId = levelId;
			}
		}

		return levelScore;
	}
	
	/**
	 * 保存关的分数
	 */
	public static void saveLevelScore(LevelScore levelScore){
		int key = levelScore.levelId;
		int value = levelScore.score;
		int starNum = levelScore.starNum;
		// Writes only to local preferences as "score|stars", replacing any earlier entry without
		// comparing scores.
		PrefsStore.getInstance().putString(String.valueOf(key), value + "|" + starNum);
	}
	
	/**
	 * 获取指定道具是否已解锁.
	 */
	public static boolean isBoosterUnlocked(BoosterType boosterType){
		// The level after the last passed one is playable: with 3 levels passed, a booster that
		// unlocks at level 4 counts as unlocked.
		return getPassedLevelCount() + 1 >= boosterType.getUnlockedLevel();
	}
	
	/**
	 * 获取生命.
	 */
	public static int getLives(){
		PrefsStore ps = PrefsStore.getInstance();
		return ps.getInt("myLives");		
	}
	
	/**
	 * 获取指定道具的数量.
	 */
	public static int getBoosterCount(BoosterType boosterType){
		PrefsStore ps = PrefsStore.getInstance();
		return ps.getInt(boosterType.getCode());
	}
	
	/**
	 * Each goal is checked only when its target is above zero; a collect map needs every listed
	 * element at or above its count, so an empty map passes.
	 */
	private static boolean meetsCondition(PassCondition condition,CurrentState currentState){
		if(condition.getTargetScore() > 0 && currentState.getCurrScore() < condition.getTargetScore()){ //分数不足	
			return false;
		}
		
		if(condition.getFreeBindingCount() > 0 && currentState.getHasFreeBindingCount() < condition.getFreeBindingCount()){ //free绑定数量不足。
			return false;
		}
		
		if(condition.getFreeVineCount() > 0 && currentState.getHasFreeVineCount() < condition.getFreeVineCount()){ //free藤蔓数量不足。
			return false;
		}
		
		if(condition.getCollectElementMap() != null){
			Map<String,Integer> conditionMap = condition.getCollectElementMap();
			Map<String,Integer> stateMap = currentState.getCollectElementMap();
			boolean meetCollect = true;
			for (String key : conditionMap.keySet()) {
				Integer conditionValue = conditionMap.get(key);
				Integer stateValue = stateMap.get(key);
				// An element missing from the state map counts as not collected.
				if(stateValue == null || stateValue < conditionValue){ //消除水晶类型不足。
					meetCollect = false;
					break;
				}
			}
			if(!meetCollect){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 获取金币.
	 */
	public static int getCoins(){
		PrefsStore ps = PrefsStore.getInstance();
		return ps.getInt("myCoins");		
	}
	
	/**
	 * 获取指定关卡的最佳成绩.
	 */
	public static int getLevelBestScore(int levelId){
		LevelScore levelScore = getLevelScore(levelId);
		return levelScore != null ? levelScore.score : 0;		
	}
	
	/**
	 * 设置生命.
	 */
	public static void setLives(int lives){
		PrefsStore ps = PrefsStore.getInstance();
		ps.putInt("myLives", lives);		
	}
	
	/**
	 * 设置金币.
	 */
	public static void setCoins(int coins){
		PrefsStore ps = PrefsStore.getInstance();
		ps.putInt("myCoins", coins);		
	}	
	
	/**
	 * 增加生命.
	 */
	public static void addLives(int lives){
		int currLives = getLives();
		currLives+=lives;
		// Caps at 5 lives: 4 plus 3 stores 5; only the upper bound is applied.
		setLives(currLives <= 5 ? currLives : 5);
	}
	
	/**
	 * 设置指定道具数量.
	 */
	public static void setBoosterCount(BoosterType boosterType,int count){
		PrefsStore ps = PrefsStore.getInstance();
		ps.putInt(boosterType.getCode(), count);
	}
	
	/**
	 * 进入关卡所需消耗的金币数量.
	 */
	public static int getLevelEntryCost(int levelId){
		LevelScore levelScore = getLevelScore(levelId);
		// Entry costs 20 coins for a level that already has a score and 100 for one that does not.
		return levelScore != null ? 20 : 100;			
	}
}
