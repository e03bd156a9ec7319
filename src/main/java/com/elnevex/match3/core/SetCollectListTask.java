/*
 * When run, it makes the given list the board's chain and triggers combos with true, the same call
 * CollectMagicTask makes.
 */
package com.elnevex.match3.core;

import java.util.List;

final class SetCollectListTask implements Runnable {
	final Board board;
	private final List elements;

	SetCollectListTask(Board board, List elements) {
		this.board = board;
		this.elements = elements;
	}

	@Override
	public final void run() {
		board.chain = elements;
		board.triggerCombos(true);
	}
}
