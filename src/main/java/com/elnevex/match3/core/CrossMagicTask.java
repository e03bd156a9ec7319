/*
 * Deferred start of a cross magic. When run, it plays the cross sound and adds the left and right
 * effects to the effect layer together.
 */
package com.elnevex.match3.core;

import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.utils.AudioManager;

final class CrossMagicTask implements Runnable {
	final Board board;
	private final AnimationActor rightEffect;
	private final AnimationActor leftEffect;

	CrossMagicTask(Board board, AnimationActor leftEffect, AnimationActor rightEffect) {
		this.board = board;
		this.leftEffect = leftEffect;
		this.rightEffect = rightEffect;
	}

	@Override
	public final void run() {
		AudioManager.playSound("sound.magic.cross");
		board.effectLayer.addActor(leftEffect);
		board.effectLayer.addActor(rightEffect);
	}
}
