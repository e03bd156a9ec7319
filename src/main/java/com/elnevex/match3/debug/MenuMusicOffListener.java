/*
 * Turns music off: clears AudioManager.musicEnabled, shows the menu's off button in place of the
 * on button, pauses the level music key and saves musicOn as false, then has AudioManager reload
 * its settings.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

/**
 * Switches background music off from MenuScreen; mirrors MenuMusicOnListener step for step.
 */
final class MenuMusicOffListener extends ClickListener {

	final MenuScreen screen;
	
	MenuMusicOffListener(MenuScreen screen){
		this.screen=screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		//关闭音乐
		AudioManager.playSound("sound.button.click");
		AudioManager.musicEnabled = false;
		screen.musicOnButton.setVisible(false);
		screen.musicOffButton.setVisible(true);
		AudioManager.pauseMusic("music.level.bg");
		// MenuMusicOnListener writes this same musicOn key as true.
		PrefsStore.getInstance().putBoolean("musicOn", false, true);
		AudioManager.loadSettings();
		super.clicked(event, x, y);
	}

}
