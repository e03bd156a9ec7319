/*
 * Replays the failed level on a click: plays the click sound, hides the failure dialog and shows
 * the game's gameScreen, set to this screen's startLevel.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

final class FailureRetryClickListener extends ClickListener {
	final GameScreen scene;

	FailureRetryClickListener(GameScreen scene) {
		this.scene = scene;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		AudioManager.playSound("sound.button.click");
		this.scene.failureDialog.setVisible(false);

		// Throws ClassCastException if the running game is not a FruitLineGame.
		FruitLineGame game = (FruitLineGame) GameHolder.getGame();
		game.gameScreen.setStartLevel(this.scene.startLevel);
		game.setScreen(game.gameScreen);

		super.clicked(event, x, y);
	}
}
