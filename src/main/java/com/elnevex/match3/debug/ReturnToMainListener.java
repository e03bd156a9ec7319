/*
 * Plays the click sound and then switches screens; super.clicked runs only after the switch.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

/**
 * Click handler that leaves the level for the game's menuScreen.
 */
final class ReturnToMainListener extends ClickListener {
	final LevelScreen screen;

	ReturnToMainListener(LevelScreen screen) {
		this.screen = screen;
	}

	public final void clicked(InputEvent event, float x, float y) {
		AudioManager.playSound("sound.button.click");
		FruitLineGame game = (FruitLineGame) GameHolder.getGame();
		// The screen is set on the FruitLineGame taken from GameHolder, the same path
		// LoadingScreen and PlayListener use to change screens.
		game.setScreen(game.menuScreen);

		super.clicked(event, x, y);
	}
}
