/*
 * Switches sound effects off from MenuScreen by clearing the shared AudioManager.soundEnabled flag
 * and leaving exactly one of the two sound buttons visible, then saving "soundOn" and reloading
 * the settings.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

/**
 * Switches sound effects off and stores "soundOn" as false; no music track is touched.
 */
final class MenuSoundOffListener extends ClickListener {
	final MenuScreen screen;
	MenuSoundOffListener(MenuScreen screen){
		this.screen=screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		//关闭音效
		AudioManager.playSound("sound.button.click");
		// The click sound above is requested while the flag still holds its old value.
		AudioManager.soundEnabled = false;
		screen.soundOnButton.setVisible(false);
		screen.soundOffButton.setVisible(true);
		// The value is stored before loadSettings, so the reload reads false.
		PrefsStore.getInstance().putBoolean("soundOn", false, true);
		AudioManager.loadSettings();
		super.clicked(event, x, y);
	}

}
