/*
 * Switches sound effects on from MenuScreen by setting the shared AudioManager.soundEnabled flag
 * and leaving exactly one of the two sound buttons visible, then saving "soundOn" and reloading
 * the settings.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

/**
 * Switches sound effects on and stores "soundOn" as true; no music track is touched.
 */
final class MenuSoundOnListener extends ClickListener {
	final MenuScreen screen;
	MenuSoundOnListener(MenuScreen screen){
		this.screen=screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		//打开音效
		AudioManager.playSound("sound.button.click");
		// The click sound above is requested while the flag still holds its old value.
		AudioManager.soundEnabled = true;
		screen.soundOnButton.setVisible(true);
		screen.soundOffButton.setVisible(false);
		// The value is stored before loadSettings, so the reload reads true.
		PrefsStore.getInstance().putBoolean("soundOn", true, true);
		AudioManager.loadSettings();
		super.clicked(event, x, y);
	}

}
