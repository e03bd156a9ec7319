/*
 * When run, it removes the booster's flying image from the stage and adds the booster type to the
 * game view's booster panel, which it reaches through the board.
 */
package com.elnevex.match3.core;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.elnevex.match3.core.enums.BoosterType;

final class BoosterUseTask implements Runnable {
	final Board board;
	private final Image image;
	private final BoosterType boosterType;

	BoosterUseTask(Board board, Image image, BoosterType boosterType) {
		this.board = board;
		this.image = image;
		this.boosterType = boosterType;
	}

	@Override
	public final void run() {
		image.remove();
		board.gameView.getBoosterManager().addBooster(boosterType);
	}
}
