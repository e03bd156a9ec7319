package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

final class PauseSoundOnClickListener extends ClickListener {
	final GameScreen scene;
	private final Actor soundOffIcon;
	private final Actor soundOnIcon;

	PauseSoundOnClickListener(GameScreen scene, Actor soundOffIcon, Actor soundOnIcon) {
		this.scene = scene;
		this.soundOffIcon = soundOffIcon;
		this.soundOnIcon = soundOnIcon;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		AudioManager.playSound("sound.button.click");
		AudioManager.soundEnabled = true;

		this.soundOffIcon.setVisible(true);
		this.soundOnIcon.setVisible(false);

		PrefsStore.getInstance().putBoolean("soundOn", true, true);

		AudioManager.loadSettings();

		super.clicked(event, x, y);
	}
}
