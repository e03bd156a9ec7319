/*
 * Builds the in-game header from the topPanel layout: the remaining moves or seconds, the score, a
 * StarBar and a row of goal items keyed by element. Collection, binding and vine goals come first,
 * and a score goal with a progress bar appears only when none of them exist. refreshScore reads
 * the score from the CurrentState and pushes it to the score label, the score goal and the star
 * bars, lighting stars as thresholds are passed. The remaining count lives only as the label's
 * text, which addCount, decreaseCount and getCount parse and rewrite.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.uiediter.UIFactory;
import com.lorrolix.common.utils.AnimationManager;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.core.entity.CurrentState;
import com.elnevex.match3.core.entity.LevelData;
import com.elnevex.match3.core.entity.PassCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 顶部面板：步数/时间、分数、星星、目标
 *
 */
public final class TopPanel extends Group {
	StarBar starBar;
	Group targetsGroup;

	/**
	 * 剩余步数/时间
	 */
	Group numGroup;

	Label numLabel;
	Label descLabel;

	/**
	 * 分数标签
	 */
	Label scoreLabel;


	LevelData levelData;
	CurrentState scoreSource;

	int[] starScores;

	Group starGroup;

	/**
	 * Goal items keyed by element key, or by MBIND, UBIND or TARGET for the special goals.
	 */
	Map<String, GameTargetItem> targetItems;

	public TopPanel(LevelData levelData, CurrentState scoreSource) {
		this.levelData = levelData;
		this.scoreSource = scoreSource;
		starScores = levelData.getStarScores();
		targetItems = new HashMap<String, GameTargetItem>();
		initView();
	}

	private void initView() {
		Group node = UIFactory.createActorByName("topPanel");
		setSize(node.getWidth(), node.getHeight());
		node.setPosition(0, 0);
		addActor(node);

		PassCondition passCondition = levelData.getPassCondition();
		starGroup = node.findActor("starGroup");
		targetsGroup = node.findActor("targetsGroup");
		numGroup = node.findActor("numGroup");
		numLabel = node.findActor("numLabel");
		descLabel = node.findActor("descLabel");
		scoreLabel = node.findActor("scoreLabel");

		// A move limit wins over a time limit; with no move limit the label shows the time limit
		// as it stands.
		if(passCondition.getMoveLimitCount() > 0){
			numLabel.setText(""+passCondition.getMoveLimitCount());
		}else{
			numLabel.setText(""+passCondition.getTimeLimitSeconds());
		}
		numLabel.setX(numLabel.getParent().getWidth()/2-numLabel.getPrefWidth()/2);

		//创建星星达成的组件
		starBar = new StarBar(starScores);
		starBar.setPosition(starGroup.getWidth()/2-starBar.getWidth()/2,
			starGroup.getHeight()/2-starBar.getHeight()/2);
		starGroup.addActor(starBar);
		
		Map<String,Integer> targetMap = passCondition.getCollectElementMap();
		int targetCount = targetMap.size();
		// Binding and vine goals each add one slot to the goal count.
		if(passCondition.getFreeBindingCount()>0){
			targetCount+=1;
		}
		if(passCondition.getFreeVineCount()>0){
			targetCount+=1;
		}

		List<GameTargetItem> tempItems = new ArrayList<GameTargetItem>();
		// The score goal is built only when there is no other goal and the target score is
		// positive.
		if(targetCount>0){
			if(targetMap!=null && targetMap.size()>0){
				for(String targetKey:targetMap.keySet()){
					Integer amount = targetMap.get(targetKey);
					GameTargetItem targetItem = new GameTargetItem(targetKey,amount);
					targetItems.put(targetKey, targetItem);
					targetsGroup.addActor(targetItem);
					tempItems.add(targetItem);
				}
			}
			if(passCondition.getFreeBindingCount()>0){
				GameTargetItem targetItem = new GameTargetItem("MBIND",passCondition.getFreeBindingCount());
				targetItems.put("MBIND", targetItem);
				targetsGroup.addActor(targetItem);
				tempItems.add(targetItem);
			}
			if(passCondition.getFreeVineCount()>0){
				GameTargetItem targetItem = new GameTargetItem("UBIND",passCondition.getFreeVineCount());
				targetItems.put("UBIND", targetItem);
				targetsGroup.addActor(targetItem);
				tempItems.add(targetItem);
			}
		}else{
			if(passCondition.getTargetScore()>0){
				GameTargetItem targetItem = new ScoreTargetItem("TARGET",passCondition.getTargetScore());
				targetItems.put("TARGET", targetItem);
				targetsGroup.addActor(targetItem);
				tempItems.add(targetItem);
			}
		}
		// Items are laid out left to right and top-aligned; the gap is 20 only with exactly two
		// items, e.g. two 100-wide items land at x = 30 and x = 150.
		float targetGroupPadding =10;
		float separator = 0;
		if(tempItems.size()==2){
			separator = 20;
		}

		for(int i=0;i<tempItems.size();i++){
			Actor ti = tempItems.get(i);
			if(i == 0){
				ti.setPosition(targetGroupPadding + separator, targetsGroup.getHeight()-ti.getHeight());
			}else{
				Actor previous = tempItems.get(i-1);
				float lastX = previous.getX();
				ti.setPosition(lastX + previous.getWidth() + separator, targetsGroup.getHeight()-ti.getHeight());
			}
		}

	}
	
	public final GameTargetItem getTargetItem(String key){
		return targetItems.get(key);
	}

	/**
	 * 刷新分数
	 */
	public final synchronized void refreshScore(){
		// Synchronized on this panel; the score is read from the shared CurrentState on each call
		// rather than passed in.
		int score = scoreSource.getCurrScore();
		scoreLabel.setText(""+score);
		// Right-aligned in its parent: x is the parent width minus the text width.
		scoreLabel.setX(scoreLabel.getParent().getWidth()-scoreLabel.getPrefWidth());

		GameTargetItem targetItem = targetItems.get("TARGET");
		if(targetItem != null){
			targetItem.setProgress(score);
		}

		//重新计算星星的显示
		// Each bar the score has reached gets the score offset by its lower threshold, and stops at
		// its band when drawn; e.g. thresholds {1000,2500,4000} and score 1800 give star1Bar full
		// and star2Bar 800.
		starBar.star1Bar.setProgress(score);
		// A bar whose lower threshold the score has not passed is not updated here.
		if(score > starBar.starScores[0]){
			starBar.star2Bar.setProgress(score - starBar.starScores[0]);
		}
		if(score > starBar.starScores[1]){
			starBar.star3Bar.setProgress(score - starBar.starScores[1]);
		}

		// At most one star animation per call, highest first; a score jumping from 0 to 4500 past
		// {1000, 2500, 4000} lights star 3 now, then star 2 and star 1 on the next two calls.
		if(score >= starBar.starScores[2] && !starBar.star3Lit){
			AudioManager.playSound("sound.get.star3");
			starBar.star3Lit = true;
			AnimationActor aniActor = AnimationManager.createNonLoopingActor("starLightingAnimation");
			aniActor.setSize(100, 100);
			// Centred on the star in StarBar coordinates and added to the StarBar itself, so the
			// animation draws over the star.
			aniActor.setPosition(starBar.star3Bar.getX(Align.center), starBar.star3Bar.getY(Align.center), Align.center);
			starBar.star3Bar.getParent().addActor(aniActor);
		}else if(score >= starBar.starScores[1] && !starBar.star2Lit){
			AudioManager.playSound("sound.get.star2");
			starBar.star2Lit = true;
			AnimationActor aniActor = AnimationManager.createNonLoopingActor("starLightingAnimation");
			aniActor.setSize(100, 100);
			aniActor.setPosition(starBar.star2Bar.getX(Align.center), starBar.star2Bar.getY(Align.center), Align.center);
			starBar.star2Bar.getParent().addActor(aniActor);
		}else if(score >= starBar.starScores[0] && !starBar.star1Lit){
			AudioManager.playSound("sound.get.star1");
			starBar.star1Lit = true;
			AnimationActor aniActor = AnimationManager.createNonLoopingActor("starLightingAnimation");
			aniActor.setSize(100, 100);
			aniActor.setPosition(starBar.star1Bar.getX(Align.center), starBar.star1Bar.getY(Align.center), Align.center);
			starBar.star1Bar.getParent().addActor(aniActor);
		}
	}

	/**
	 * 添加若干步数
	 * @param count 步数
	 */
	public final void addCount(int count){
		// Reads the current count back from the label text, which must hold a plain integer.
		int currCount = Integer.parseInt(numLabel.getText().toString());
		numLabel.setText(""+(currCount+count));
		numLabel.setX(numLabel.getParent().getWidth()/2-numLabel.getPrefWidth()/2);
	}
	
	public final Map<String,GameTargetItem> getTargetItems(){
		return targetItems;
	}

	/**
	 * 更新显示的数字
	 * @param count 要显示的数字
	 */
	public final void setCount(int count){
		numLabel.setText(""+count);
		numLabel.setX(numLabel.getParent().getWidth()/2-numLabel.getPrefWidth()/2);
	}

	public final Group getNumGroup() {
		return numGroup;
	}

	/**
	 * 显示的数字减一
	 */
	public final void decreaseCount() {
		int currCount = Integer.parseInt(numLabel.getText().toString());
		currCount-=1;
		// Clamps at 0 so repeated calls never show a negative count.
		if(currCount<0){
			currCount = 0;
		}
		numLabel.setText(""+currCount);
		numLabel.setX(numLabel.getParent().getWidth()/2-numLabel.getPrefWidth()/2);
	}

	/**
	 * True when the panel shows a move or time count that an add-moves or add-time booster can
	 * raise.
	 */
	public final boolean canAddBooster() {
		PassCondition passCondition = levelData.getPassCondition();
		// Reads the level data, not the label, so this stays true even after the shown count
		// reaches 0.
		return passCondition.getMoveLimitCount() > 0 || passCondition.getTimeLimitSeconds() > 0;
	}

	/**
	 * 返回显示的数字
	 */
	public final int getCount() {
		return Integer.parseInt(numLabel.getText().toString());
	}


}
