/*
 * Builds reusable scene2d effects from action sequences: a pulsing actor, a blast banner with a
 * light flash, and the level-goal card whose icons fly to the top panel. Positions use 360 and 640
 * as the centre point, and each effect removes its own actors through small runnables at the end
 * of its sequence.
 */
package com.elnevex.match3.core.utils;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lorrolix.common.uiediter.ActionLoader;
import com.lorrolix.common.uiediter.UIFactory;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.entity.PassCondition;
import com.elnevex.match3.core.dialog.TargetConditionGroup;
import com.elnevex.match3.core.dialog.TopPanel;

/**
 * 保存一些常用的界面效果.
 */
public final class UiEffects {

	/**
	 * 让一个actor的有一些闪动的动画，比如，可以让一个按钮脉动，引起玩家注意。这个方法可以做到这种动画。
	 */
	public static void pulseActor(Actor actor){
		// Centring the origin makes any scale or rotation in the loaded action pivot on the
		// middle.
		actor.setOrigin(actor.getWidth()/2,actor.getHeight()/2);
		actor.addAction(ActionLoader.loadAction("buttonActive"));
	}
	
	/**
	 * 闪电效果.
	 */
	public static void playBlastAnimation(Group group, Runnable removeRunnable){
		Image blastImg = UiFactory.createImage("game/labelBlast");
		Image timeImg = UiFactory.createImage("game/labelTime");
		Image blastLight = UiFactory.createImage("game/blastLight");
		
		blastImg.setSize(210, 90);
		timeImg.setSize(210, 90);
		blastLight.setSize(720, 200);
		blastLight.setOrigin(blastLight.getWidth()/2, blastLight.getHeight()/2);
		
		// The banners start just off the left and right edges and slide 360 inward, so blastImg
		// stops at x 150 and timeImg at x 360; all three share a vertical centre of 690.
		blastImg.setPosition(0-blastImg.getWidth(), 640-blastImg.getHeight()/2 +50);
		timeImg.setPosition(720, 640-timeImg.getHeight()/2+50);
		blastLight.setPosition(360-blastLight.getWidth()/2, 640-blastLight.getHeight()/2 +50);
		
		blastLight.addAction(
				sequence(
						alpha(0),
						alpha(1,0.2f),
						delay(0.5f),
						parallel(
								scaleTo(3.0f,1.5f,0.2f),
								alpha(0,0.2f)
						),
						run(new RemoveImageRunnable(blastLight))
				)						
		);	
		
		blastImg.addAction(
				sequence(
						moveBy(360, 0, 0.2f),
						delay(0.5f),
						moveBy(-360, 0, 0.2f),
						delay(0.4f),
						run(new RemoveImageOnlyRunnable(blastImg))
				)						
		);	
		
		// The time banner finishes last, at 1.3 seconds against 0.9 for the light, so the caller's
		// runnable is attached here.
		timeImg.addAction(
				sequence(
						moveBy(-360, 0, 0.2f),
						delay(0.5f),
						moveBy(360, 0, 0.2f),
						delay(0.4f),
						run(new RemoveImageThenRunnable(timeImg,removeRunnable))
				)						
		);				
		
		// The group only supplies the stage, so it must already be on one.
		group.getStage().addActor(blastLight);
		group.getStage().addActor(blastImg);
		group.getStage().addActor(timeImg);
	}
	
	
	/**
	 * 显示关卡目标描述.
	 */
	public static void showTargetDesc(final Stage stage,PassCondition passCondition,final TopPanel holder,final Runnable targetFlyCompleteCallback){
		Group group = UIFactory.createActorByName("targetDesc");
		Group targetGroup = group.findActor("targetGroup");
		
		final TargetConditionGroup descView = new TargetConditionGroup(passCondition);
		descView.setPosition(targetGroup.getWidth()/2-descView.getWidth()/2, targetGroup.getHeight()/2-descView.getHeight()/2-20);
		targetGroup.addActor(descView);
		
		// Starts at the 1280 top edge and drops to the centre over 0.6 seconds with a swing-out
		// while fading in; the centre origin makes the later scale to zero shrink toward the
		// middle.
		group.setPosition(360-group.getWidth()/2, 1280);
		group.setOrigin(group.getWidth()/2, group.getHeight()/2);  //设置到中心点.
		
		AudioManager.playSound("sound.tip.come");
		MoveToAction moveAction = new MoveToAction();
		moveAction.setPosition(360-group.getWidth()/2, 640-group.getHeight()/2);
		moveAction.setDuration(0.6f);
		moveAction.setInterpolation(Interpolation.swingOut);
		
		// The fly-in ends at 0.6 s. The icons launch at 1.6 s, because the run inside the parallel
		// fires at once while the delay holds the group for 1 s. The card shrinks from 2.6 to 3.0
		// s, and then it is removed and the callback runs.
		group.addAction(
				sequence(
						alpha(0),
						parallel(
								alpha(1,0.2f,Interpolation.exp5),
								moveAction
						),
						
						delay(1.0f),
						parallel(
								delay(1.0f),
								run(new TargetFlyRunnable(descView, holder, stage))
						),
						parallel(
								scaleTo(0, 0, 0.4f, Interpolation.exp5),  //过渡效果用Interpolation.exp5
								alpha(0, 0.4f, Interpolation.exp5)
						),
						run(new RemoveGroupRunnable(group,targetFlyCompleteCallback))
				)						
		);
		stage.addActor(group);
	}
	
	/**
	 * 让一个按钮产生脉动动画.
	 */
	public static void pulseButton(Button button){
		button.setOrigin(button.getWidth()/2, button.getHeight()/2);
		// Button draws without transform by default in scene2d, so scale from the loaded action
		// only shows once transform is on.
		button.setTransform(true);
		button.addAction(ActionLoader.loadAction("buttonActive"));
	}
	

}
