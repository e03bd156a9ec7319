/*
 * Turns level music back on from LevelScreen's settings. It sets AudioManager's music flag and
 * swaps which of the two music buttons is shown. Then it restarts the background music at 0.4
 * volume, stores musicOn=true and has AudioManager reload its settings.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

final class LevelMusicOnListener extends ClickListener {
	final LevelScreen screen;

	LevelMusicOnListener(LevelScreen screen) {
		this.screen = screen;
	}

	public final void clicked(InputEvent event, float x, float y) {
		AudioManager.playSound("sound.button.click");
		AudioManager.musicEnabled = true;
		this.screen.musicOnButton.setVisible(true);
		this.screen.musicOffButton.setVisible(false);

		AudioManager.playMusicWithVolume("music.level.bg", 0.4f);
		PrefsStore.getInstance().putBoolean("musicOn", true, true);
		AudioManager.loadSettings();

		super.clicked(event, x, y);
	}
}
