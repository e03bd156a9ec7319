package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

final class PauseMusicOnClickListener extends ClickListener {
	final GameScreen scene;
	private final Actor musicOffIcon;
	private final Actor musicOnIcon;

	PauseMusicOnClickListener(GameScreen scene, Actor musicOffIcon, Actor musicOnIcon) {
		this.scene = scene;
		this.musicOffIcon = musicOffIcon;
		this.musicOnIcon = musicOnIcon;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		AudioManager.playSound("sound.button.click");
		AudioManager.musicEnabled = true;
		this.musicOffIcon.setVisible(true);
		this.musicOnIcon.setVisible(false);
		AudioManager.playMusic("music.game.bg");
		PrefsStore.getInstance().putBoolean("musicOn", true, true);
		AudioManager.loadSettings();

		super.clicked(event, x, y);
	}
}
