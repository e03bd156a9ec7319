package com.elnevex.match3.core;

import com.lorrolix.common.utils.AudioManager;

/**
 * Clears the element's cell and actor, then asks the board to collect "P".
 */
final class CreateTargetTask implements Runnable {
	final Board board;
	private final Element element;

	CreateTargetTask(Board board, Element element) {
		this.board = board;
		this.element = element;
	}

	@Override
	public final void run() {
		// The board is marked busy before the grid changes; processTurn gives input back.
		board.processing = false;
		board.tiles[element.getRow()][element.getColumn()] = null;
		element.remove();
		AudioManager.playSound("sound.create.target");
		board.finishStep("P");
	}
}
