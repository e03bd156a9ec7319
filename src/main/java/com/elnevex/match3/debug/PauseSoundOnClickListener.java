/*
 * Turns sound effects on from the pause dialog by setting AudioManager.soundEnabled, swapping the
 * two icons given to the constructor, then saving "soundOn" and reloading settings.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

final class PauseSoundOnClickListener extends ClickListener {
	final GameScreen scene;
	private final Actor soundOnIcon;
	private final Actor soundOffIcon;

	PauseSoundOnClickListener(GameScreen scene, Actor soundOnIcon, Actor soundOffIcon) {
		this.scene = scene;
		this.soundOnIcon = soundOnIcon;
		this.soundOffIcon = soundOffIcon;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// The click sound is requested before the flag is set, while it still holds its old value.
		AudioManager.playSound("sound.button.click");
		AudioManager.soundEnabled = true;

		this.soundOnIcon.setVisible(true);
		this.soundOffIcon.setVisible(false);

		// The value is stored before loadSettings, so the reload reads true.
		PrefsStore.getInstance().putBoolean("soundOn", true, true);

		AudioManager.loadSettings();

		super.clicked(event, x, y);
	}
}
