/*
 * Turns music off from the pause dialog by clearing AudioManager.musicEnabled, swapping the two
 * icons passed in, pausing the game track, then saving "musicOn" and reloading settings.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

final class PauseMusicOffClickListener extends ClickListener {
	final GameScreen scene;
	/**
	 * The icons come from the caller rather than from the screen's own fields.
	 */
	private final Actor musicOnIcon;
	private final Actor musicOffIcon;

	PauseMusicOffClickListener(GameScreen scene, Actor musicOnIcon, Actor musicOffIcon) {
		this.scene = scene;
		this.musicOnIcon = musicOnIcon;
		this.musicOffIcon = musicOffIcon;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		AudioManager.playSound("sound.button.click");
		AudioManager.musicEnabled = false;
		this.musicOnIcon.setVisible(false);
		this.musicOffIcon.setVisible(true);
		// Pauses the same key that PauseMusicOnClickListener plays.
		AudioManager.pauseMusic("music.game.bg");
		// The value is stored before loadSettings, so the reload reads false.
		PrefsStore.getInstance().putBoolean("musicOn", false, true);
		AudioManager.loadSettings();

		super.clicked(event, x, y);
	}
}
