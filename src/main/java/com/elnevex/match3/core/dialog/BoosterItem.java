/*
 * Shows one booster slot built from the "boosterItem" layout: an icon, a count badge, a lock
 * overlay or an add button, with visibility set by the unlocked state and the count. When the
 * count is positive, useBooster does one of two things. For the moves and time boosters it flies a
 * copy of the icon to the panel's moves/time display, and AddMovesRunnable or AddTimesRunnable
 * applies the bonus on arrival. For any other type it starts a pulsing selection frame. setCount
 * and consume keep the badge and add button in step with the count and save it through
 * GameProgress; both do nothing while the booster is locked.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.lorrolix.common.uiediter.UIFactory;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.enums.BoosterType;
import com.elnevex.match3.core.utils.GameProgress;

/**
 * 道具
 */
public final class BoosterItem extends Group{

	/**
	 * 图标按钮
	 */
	ImageButton icon;
	/**
	 * 数量标签
	 */
	Label countLabel;
	/**
	 * 数量底部背景
	 */
	Image countBg;
	/**
	 * 选中框的图标
	 */
	Image selectedFrame;
	/**
	 * 尚未解锁的图标
	 */
	Actor lockedView;
	/**
	 * 增加道具的按钮
	 */
	Image addButton;
	/**
	 * 道具类型
	 */
	BoosterType boosterType;
	/**
	 * 数量
	 */
	int count;
	/**
	 * 是否选中
	 */
	boolean selected;
	/**
	 * 是否解锁
	 */
	boolean unlocked;
	/**
	 * 拥有该item的parent
	 */
	final ItemPanel owner;

	public BoosterItem(ItemPanel parent, BoosterType boosterType, int count) {
		super();
		this.owner = parent;
		this.boosterType = boosterType;
		this.count = count;
		selected = false;
		// Read only here in this class; the visibility choices below and every later setCount
		// depend on this value.
		unlocked = GameProgress.isBoosterUnlocked(boosterType);
		Group group = UIFactory.createActorByName("boosterItem");
		group.setPosition(0, 0);
		addActor(group);
		setSize(group.getWidth(), group.getHeight());
		selectedFrame = group.findActor("boosterSelected");
		icon = group.findActor("boosterImg");
		countLabel = group.findActor("numLabel");
		countBg = group.findActor("numBg");
		lockedView = group.findActor("boosterLocked");
		addButton = group.findActor("boosterAdd");

		//显示数目
		countLabel.setText("" + count);
		// Centres the label in its parent using the width of the new text, so it must follow
		// setText; e.g. a parent 80 wide and text 20 wide give x = 30.
		countLabel.setX(countLabel.getParent().getWidth()/2-countLabel.getPrefWidth()/2);
		//设置按钮图片
		icon.getStyle().imageUp = UiFactory.createDrawable(boosterType.getImage());

		//检查是否解锁
		if(unlocked){
			icon.setVisible(true);
			//隐藏锁定
			lockedView.setVisible(false);
			//没有数量时显示增加按钮
			if(count <=0){
				// A count of zero or less swaps the badge for the add button.
				addButton.setVisible(true);
				countBg.setVisible(false);
				countLabel.setVisible(false);
			}else{
				addButton.setVisible(false);
				countBg.setVisible(true);
				countLabel.setVisible(true);
			}
		}else{
			icon.setVisible(false);
			//显示锁定
			lockedView.setVisible(true);
			addButton.setVisible(false);
			countLabel.setVisible(false);
			countBg.setVisible(false);
		}


	}

	/**
	 * 使用道具
	 */
	public final void useBooster(){
		//可以使用
		if(count>0){
			// Stays false for the two fly-in boosters, so they never show the selection frame.
			boolean playSelectAnimation = false;
			Image img;
			if(boosterType == BoosterType.addMoves){
				// When this check fails nothing happens for this booster: no sound, no flight and
				// no selection frame.
				if(owner.listener.gameView.getGoalManager().canAddBooster()) {
					//增加步数道具
					AudioManager.playSound("sound.magic.addtime");
					// The flying icon starts centred on this item and travels over 0.8 s to the
					// centre of the moves display, both in stage coordinates.
					Vector2 toPos = localToStageCoordinates(new Vector2(getWidth()/2,getHeight()/2));
					img = UiFactory.createImage(BoosterType.addMoves.getImage());
					img.setSize(90,90);
					// Align.center puts the image's centre on the item's centre, but moveTo below
					// sets the lower-left corner, hence the half-size offsets; e.g. a target
					// centre of (400, 1200) with a 90-pixel image ends at (355, 1155).
					img.setPosition(toPos.x,toPos.y,Align.center);
					Actor coinsA = owner.listener.gameView.getGoalManager().getNumGroup();
					Vector2 targetPos = coinsA.localToStageCoordinates(new Vector2(coinsA.getWidth()/2,coinsA.getHeight()/2));
					img.addAction(Actions.sequence(
						Actions.moveTo(targetPos.x-img.getWidth()/2, targetPos.y-img.getHeight()/2, 0.8f, Interpolation.exp10),
						Actions.run(new AddMovesRunnable(this, img))));
					// Added to the stage root rather than this group so the icon can travel
					// outside the panel; the runnable removes it on arrival.
					getStage().addActor(img);
				}
			}else if(boosterType == BoosterType.addTimes){
				if(owner.listener.gameView.getGoalManager().canAddBooster()) {
					//增加时间道具
					AudioManager.playSound("sound.magic.addtime");
					Vector2 toPos = localToStageCoordinates(new Vector2(getWidth()/2,getHeight()/2));
					img = UiFactory.createImage(BoosterType.addTimes.getImage());
					img.setSize(90,90);
					img.setPosition(toPos.x,toPos.y,Align.center);
					Actor coinsA = owner.listener.gameView.getGoalManager().getNumGroup();
					Vector2 targetPos = coinsA.localToStageCoordinates(new Vector2(coinsA.getWidth()/2,coinsA.getHeight()/2));
					img.addAction(Actions.sequence(
						Actions.moveTo(targetPos.x-img.getWidth()/2, targetPos.y-img.getHeight()/2, 0.8f, Interpolation.exp10),
						Actions.run(new AddTimesRunnable(this,img))));
					getStage().addActor(img);
				}
			}else{
				playSelectAnimation = true;
			}

			if(playSelectAnimation) {
				//播放选中的动画
				selectedFrame.setVisible(true);
				// Clearing first keeps repeated taps from stacking several forever loops on the
				// frame.
				selectedFrame.clearActions();
				// Origin at the frame's centre so the scale-up grows outward evenly.
				selectedFrame.setOrigin(selectedFrame.getWidth()/2,selectedFrame.getHeight()/2);
				// Each one-second cycle grows the frame to 1.8 times while fading it out, then
				// snaps back to full size and opacity at once.
				selectedFrame.addAction(Actions.forever(
					Actions.sequence(
						Actions.parallel(Actions.scaleTo(1.8f, 1.8f, 1f), Actions.alpha(0, 1f)),
						Actions.parallel(Actions.scaleTo(1f, 1f, 0f), Actions.alpha(1, 0f))
					)
				));
			}

			if(count>0){
				icon.setColor(Color.WHITE);
				addButton.setVisible(false);
				countLabel.setVisible(true);
				countBg.setVisible(true);
			}else{
				icon.setColor(Color.GRAY);
				addButton.setVisible(true);
				countLabel.setVisible(false);
				countBg.setVisible(false);
			}
		}
	}

	public final void setCount(int count) {
		//检查该道具是否解锁
		if(unlocked){
			// Negative counts are stored and shown as 0.
			if(count<0){
				count = 0;
			}
			this.count = count;
			countLabel.setText(""+count);
			countLabel.setX(countLabel.getParent().getWidth()/2-countLabel.getPrefWidth()/2);
			if (count>0){
				icon.setColor(Color.WHITE);
				addButton.setVisible(false);
				countLabel.setVisible(true);
				countBg.setVisible(true);
			}else{
				//道具不够了，显示增加按钮，并置灰色
				icon.setColor(Color.GRAY);
				addButton.setVisible(true);
				countLabel.setVisible(false);
				countBg.setVisible(false);
			}
			// Saves the clamped value, not the argument as passed.
			GameProgress.setBoosterCount(boosterType,this.count);
		}
	}


	public final BoosterType getBoosterType() {
		return boosterType;
	}

	/**
	 * 扣减数量
	 */
	public final void consume() {
		// At 0 this stays 0 because setCount clamps.
		setCount(count-1);
	}
}
