/*
 * Turns sound effects off from LevelScreen's settings. The click sound is played before the flag
 * is cleared. Then the sound-off button is shown in place of the sound-on one, and soundOn=false
 * is stored before AudioManager reloads its settings.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

final class LevelSoundOffListener extends ClickListener {
	final LevelScreen screen;

	LevelSoundOffListener(LevelScreen screen) {
		this.screen = screen;
	}

	public final void clicked(InputEvent event, float x, float y) {
		AudioManager.playSound("sound.button.click");
		AudioManager.soundEnabled = false;
		this.screen.soundOnButton.setVisible(false);
		this.screen.soundOffButton.setVisible(true);
		PrefsStore.getInstance().putBoolean("soundOn", false, true);
		AudioManager.loadSettings();

		super.clicked(event, x, y);
	}
}
