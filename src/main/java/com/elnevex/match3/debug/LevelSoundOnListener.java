/*
 * Switches sound effects on from LevelScreen by setting the shared AudioManager.soundEnabled flag,
 * leaving only the on button visible, then saving "soundOn" and reloading settings.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

/**
 * Mirror of LevelSoundOffListener: sets soundEnabled, shows only the on button, and stores "soundOn" as
 * true.
 */
final class LevelSoundOnListener extends ClickListener {
	final LevelScreen screen;

	LevelSoundOnListener(LevelScreen screen) {
		this.screen = screen;
	}

	public final void clicked(InputEvent event, float x, float y) {
		AudioManager.playSound("sound.button.click");
		// The click sound above is requested while soundEnabled still holds its old value.
		AudioManager.soundEnabled = true;
		this.screen.soundOnButton.setVisible(true);
		this.screen.soundOffButton.setVisible(false);
		// The value is stored before loadSettings, so the reload reads true.
		PrefsStore.getInstance().putBoolean("soundOn", true, true);
		AudioManager.loadSettings();

		super.clicked(event, x, y);
	}
}
