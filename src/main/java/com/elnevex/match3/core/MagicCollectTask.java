/*
 * When run, it removes the given elements through the board, then has the booster panel play the
 * collecting item's booster type.
 */
package com.elnevex.match3.core;

import com.elnevex.match3.core.dialog.BoosterItem;

import java.util.List;

final class MagicCollectTask implements Runnable {
	final Board board;
	private final List elements;
	private final BoosterItem collector;

	MagicCollectTask(Board board, List elements, BoosterItem collector) {
		this.board = board;
		this.elements = elements;
		this.collector = collector;
	}

	@Override
	public final void run() {
		board.removeTiles(elements);
		board.gameView.getBoosterManager().playBooster(collector.getBoosterType());
	}
}
