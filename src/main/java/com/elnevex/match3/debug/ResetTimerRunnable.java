package com.elnevex.match3.debug;

import com.lorrolix.common.utils.AudioManager;

/**
 * Button action that plays a click, clears the scene's pauseState and restarts the level timer
 * when one exists.
 */
final class ResetTimerRunnable implements Runnable {
	final GameScreen scene;

	ResetTimerRunnable(GameScreen scene) {
		this.scene = scene;
	}

	@Override
	public final void run() {
		AudioManager.playSound("sound.button.click");
		this.scene.pauseState = 0;
		if (this.scene.levelTimer != null) {
			this.scene.levelTimer.start();
		}
	}
}
