package com.elnevex.match3.debug;

import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

/**
 * Hides the scene's failure dialog and returns to the level map with the scene's start level
 * selected.
 */
final class OpenGameScreenRunnable implements Runnable {
	final FailureCloseClickListener listener;

	OpenGameScreenRunnable(FailureCloseClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.listener.scene.failureDialog.setVisible(false);
		// The cast assumes GameHolder was initialised with a FruitLineGame, as
		// FruitLineGame.create does.
		FruitLineGame game = (FruitLineGame) GameHolder.getGame();
		// The level is selected before setScreen, so the map opens on it.
		game.mapScreen.setSelectedLevel(this.listener.scene.startLevel);
		game.setScreen(game.mapScreen);
	}
}
