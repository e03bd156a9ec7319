package com.elnevex.match3.debug;

import com.badlogic.gdx.utils.Timer;
import com.lorrolix.common.utils.AudioManager;

/**
 * Timer task that takes one second off the level's remaining time per run, updates the top panel
 * count and plays a warning sound near the end.
 */
final class CountdownTask extends Timer.Task {
	final GameScreen scene;

	CountdownTask(GameScreen scene) {
		this.scene = scene;
	}

	@Override
	public final void run() {
		// The time never goes below zero: 2 becomes 1, while 1 and 0 both become 0.
		if (this.scene.levelState.getLeftTimeSeconds() > 1) {
			this.scene.levelState.setLeftTimeSeconds(this.scene.levelState.getLeftTimeSeconds() - 1);
		} else {
			this.scene.levelState.setLeftTimeSeconds(0);
		}
		this.scene.topPanel.setCount(this.scene.levelState.getLeftTimeSeconds());
		// The warning plays for new values above 1 and below 15, so a tick from 15 to 14 sounds
		// it, while 1 and 0 stay silent.
		if ((this.scene.levelState.getLeftTimeSeconds() > 1) && (this.scene.levelState.getLeftTimeSeconds() < 15)) {
			AudioManager.playSound("sound.timewarning");
		} 
	}
}
