/*
 * Deferred start of a grid magic. When run, it plays the grid sound and adds its effect to the
 * board's effect layer.
 */
package com.elnevex.match3.core;

import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.utils.AudioManager;

final class GridMagicTask implements Runnable {
	final Board board;
	private final AnimationActor effect;

	GridMagicTask(Board board, AnimationActor effect) {
		this.board = board;
		this.effect = effect;
	}

	@Override
	public final void run() {
		AudioManager.playSound("sound.magic.grid");
		board.effectLayer.addActor(effect);
	}
}
