package com.elnevex.match3.debug;

import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.core.entity.CurrentState;

/**
 * Plays the no-more-moves sound, then reports a false result to the scene with the state captured
 * at construction.
 */
final class NoMoreMovesRunnable implements Runnable {
	final GameScreen scene;
	private final CurrentState entity;

	NoMoreMovesRunnable(GameScreen scene, CurrentState entity) {
		this.scene = scene;
		this.entity = entity;
	}

	@Override
	public final void run() {
		AudioManager.playSound("sound.nomore.moves");
		this.scene.notifyResult(false, this.entity);
	}
}
