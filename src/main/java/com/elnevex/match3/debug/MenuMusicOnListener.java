package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

/**
 * Switches background music on from MenuScreen; mirrors MenuMusicOffListener step for step.
 */
final class MenuMusicOnListener extends ClickListener {

	final MenuScreen screen;
	
	MenuMusicOnListener(MenuScreen screen){
		this.screen=screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		//打开音乐
		AudioManager.playSound("sound.button.click");
		AudioManager.musicEnabled = true;
		screen.musicOnButton.setVisible(true);
		screen.musicOffButton.setVisible(false);
		// Plays "music.level.bg", the same key MenuMusicOffListener pauses, at volume 0.3.
		AudioManager.playMusicWithVolume("music.level.bg", 0.3f);
		PrefsStore.getInstance().putBoolean("musicOn", true, true);
		AudioManager.loadSettings();
		super.clicked(event, x, y);
	}

}
