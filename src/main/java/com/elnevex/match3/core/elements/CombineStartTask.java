package com.elnevex.match3.core.elements;

import com.badlogic.gdx.math.GridPoint2;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.utils.AnimationManager;

/**
 * Runs after the slide ends and plays the combine animation at the target point.
 */
final class CombineStartTask implements Runnable {

	private final boolean merged;

	private final GridPoint2 gridPoint;

	CombineStartTask(CombineElement element,GridPoint2 gridPoint){
		this.owner = element;
		this.gridPoint=gridPoint;
		this.merged = true;
	}

	@Override
	public final void run() {
		AnimationActor combineAnim = AnimationManager.createNonLoopingActor("combine2Animation");
		// merged is always true, so the finish only frees the tile and does not fly a result.
		combineAnim.setOnFinish(new CombineCallbackTask(this,merged));
		owner.placeEffect(combineAnim,gridPoint);
	}

	final CombineElement owner;
}
