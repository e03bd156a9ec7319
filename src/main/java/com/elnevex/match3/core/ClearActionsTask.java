/*
 * Ends an element's move sequence: it drops the queued moves, then reports the tile done to the
 * board.
 */
package com.elnevex.match3.core;

final class ClearActionsTask implements Runnable {
	final Element element;

	ClearActionsTask(Element element) {
		this.element = element;
	}

	@Override
	public final void run() {
		element.pendingActions.clear();
		element.board.onChainTileDone(element);
	}
}
