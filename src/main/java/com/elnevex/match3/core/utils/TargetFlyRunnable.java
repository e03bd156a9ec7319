/*
 * Sends each goal icon from the description view flying to the top panel actor registered for the
 * same type; icons with no matching actor stay where they are. Flights are staggered by index,
 * share one tip-gone sound from the first icon, and end in DropRunnable.
 */
package com.elnevex.match3.core.utils;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.elnevex.match3.core.dialog.TargetConditionGroup;
import com.elnevex.match3.core.dialog.TargetItem;
import com.elnevex.match3.core.dialog.TopPanel;

import java.util.List;

final class TargetFlyRunnable implements Runnable{
	private final TargetConditionGroup descView;
	private final TopPanel holder;
	private final Stage stage;
	
	TargetFlyRunnable(TargetConditionGroup descView,TopPanel holder,Stage stage){
		this.descView = descView;
		this.holder = holder;
		this.stage = stage;
	}
	
	@Override
	public void run() {  //执行目标飞翔动画.
		List<TargetItem> items = descView.getItems();
		for (int i = 0; i < items.size(); i++) {
			TargetItem item = items.get(i);
			Image icon = item.getIcon();
			String type = item.getType();
			Actor target = holder.getTargetItems().get(type);
			if(target != null){
				//定位icon.
				Vector2 position = icon.localToStageCoordinates(new Vector2());
				// The stage position is read before detaching, then the icon is re-added at the
				// stage root in the same spot so it can fly outside its panel.
				icon.remove();
				icon.setPosition(position.x, position.y);
				stage.addActor(icon);
				
				//定位到到目标.
				position = target.localToStageCoordinates(new Vector2());
				// Icon i waits 0.1*i seconds and pulses for 0.4. It then flies for 0.8 seconds to
				// 20 right and 30 above the target's origin while shrinking to half size, so icon
				// 2 lands after 1.4 seconds.
				icon.addAction(sequence(
						delay(0.1f*i),
						scaleTo(1.5f, 1.5f, 0.2f),
						scaleTo(1, 1, 0.2f),
						parallel(
								moveTo(position.x+20, position.y+30, 0.8f,Interpolation.exp5),
								scaleTo(0.5f, 0.5f, 0.6f),
								sequence(
										delay(0.2f),
										Actions.run(new TipGoneSoundRunnable(i))
								)
								
						),
						Actions.run(new DropRunnable(icon, target))
				));					
			}
		}
	}	
}
