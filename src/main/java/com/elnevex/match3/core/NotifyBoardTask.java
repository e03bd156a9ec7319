/*
 * Reports an element to the board as a finished chain tile, without clearing its queued moves.
 */
package com.elnevex.match3.core;

final class NotifyBoardTask implements Runnable {
	final Element element;

	NotifyBoardTask(Element element) {
		this.element = element;
	}

	@Override
	public final void run() {
		element.board.onChainTileDone(element);
	}
}
