package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

final class PlayListener extends ClickListener {
	final MenuScreen screen;

	PlayListener(MenuScreen screen) {
		this.screen = screen;
	}

	public final void clicked(InputEvent event, float x, float y) {
		AudioManager.playSound("sound.button.click");
		FruitLineGame game = (FruitLineGame) GameHolder.getGame();
		// Goes straight to mapScreen whether or not the player is logged in. super.clicked is not
		// called.
		game.setScreen(game.mapScreen);
	}
}
