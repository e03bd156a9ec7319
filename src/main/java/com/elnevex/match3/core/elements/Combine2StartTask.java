/*
 * Starts the merge once a combine2 element has slid to its target. It builds a non-looping
 * "combineAnimation" actor, sets Combine2CallbackTask with merged true as its finish callback, and
 * centers it on the element.
 */
package com.elnevex.match3.core.elements;

import com.badlogic.gdx.math.GridPoint2;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.utils.AnimationManager;

final class Combine2StartTask implements Runnable {
	private final boolean merged;
	private final GridPoint2 gridPoint;

	Combine2StartTask(Combine2Element element,GridPoint2 gridPoint){
		this.owner = element;
		this.gridPoint = gridPoint;
		this.merged = true;
	}
	
	@Override
	public final void run() {
		AnimationActor combineAnim = AnimationManager.createNonLoopingActor("combineAnimation");
		combineAnim.setOnFinish(new Combine2CallbackTask(this,merged));
		owner.placeEffect(combineAnim, gridPoint);
	}

	final Combine2Element owner;
}
