/*
 * Shows one level goal as an icon, a current/target label and a check mark once the goal is met.
 * The constructor runs initActor, then bindViews, then refreshText, so subclasses can swap the
 * layout and add views before the first text refresh. Each later increment or setProgress updates
 * the text and pulses the label. On reaching the target it shows the check mark and plays the
 * collected sound once.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.uiediter.UIFactory;
import com.lorrolix.common.utils.AudioManager;

/**
 * 游戏运行时的目标项目
 */
public class GameTargetItem extends Group {

	Group itemGroup;
	/**
	 * 元素标识
	 */
	String key;
	/**
	 * 目标数量
	 */
	int target;
	/**
	 * 当前数量
	 */
	int current;
	/**
	 * 提示完成的图片标签
	 */
	Image okImage;
	/**
	 * 图标
	 */
	Image icon;
	/**
	 * 数量标签
	 */

	Label countLabel;

	/**
	 * 是否已收集完成
	 */
	boolean collected;

	/**
	 *
	 * @param key 元素标识
	 * @param targetCount 元素目标数量
	 */
	public GameTargetItem(String key, Integer targetCount) {
		super();
		this.key = key;
		// Unboxed here, so a null target count throws a NullPointerException.
		this.target = targetCount;
		this.current = 0;
		initActor();
		bindViews();
		refreshText();
	}

	protected void initActor(){
		itemGroup = UIFactory.createActorByName("targetItem");
	}

	/**
	 * 设置当前数量
	 * @param value 当前数量
     */
	public final void setProgress(int value) {
		current = value;
		//更新数据
		refreshText();
		//播放动画
		countLabel.addAction(Actions.sequence(
			Actions.scaleTo(1.5f,1.5f,0.1f),
			Actions.scaleTo(1,1,0.1f)
		));
		if(current >= target){
			okImage.setVisible(true);
			// The collected flag limits the sound to the first time the target is reached, while
			// the check mark is set visible on every call at or above it.
			if(!collected){
				AudioManager.playSound("sound.element.collected");
				collected = true;
			}
		}
	}

	protected void bindViews(){
		itemGroup.setPosition(0, 0);
		setSize(itemGroup.getWidth(), itemGroup.getHeight());
		addActor(itemGroup);
		Image iconImage = TargetItem.loadIcon(key);
		icon = itemGroup.findActor("img");
		icon.setDrawable(iconImage.getDrawable());
		countLabel = itemGroup.findActor("numLabel");
		okImage = itemGroup.findActor("ok");
		okImage.setVisible(false);
	}

	/**
	 * 显示当前目标的文字
	 */
	public void refreshText(){
		//更新显示的文字
		countLabel.setText(current + "/" + target);
		//设置居中对齐
		countLabel.setX(countLabel.getParent().getWidth()/2-countLabel.getPrefWidth()/2);
		// Origin at the label's centre so the pulse in setProgress scales it in place.
		countLabel.setOrigin(countLabel.getPrefWidth()/2,countLabel.getPrefHeight()/2);
	}

	/**
	 * 当前进度加1
	 */
	public final void increment(){
		current = current +1;
		setProgress(current);
	}

	/**
	 * 得到还需要完成多少个才达到目标数
     */
	public final int getRemaining(){
		// Goes negative once current passes target, e.g. target 10 and current 12 give -2.
		return target - current;
	}

	/**
	 * 播放一个完成的动画效果
	 */
	public final void playCompleteAnimation(){
		icon.setVisible(true);
		countLabel.setVisible(true);
		countLabel.setOrigin(countLabel.getWidth()/2,countLabel.getHeight()/2);
		countLabel.addAction(Actions.sequence(
			Actions.alpha(0),
			Actions.parallel(Actions.alpha(1,0.2f),Actions.scaleTo(2,2,0.2f, Interpolation.exp10)),
			Actions.scaleTo(1,1,0.1f)
		));
	}
}
