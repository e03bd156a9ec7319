/*
 * Runs 0.3 s into the result's flight. It counts the result toward the board's tile goals, then
 * calls removeSelectedTile for the combine element that produced it.
 */
package com.elnevex.match3.core.elements;

import com.elnevex.match3.core.Element;

final class CombineRemoveTask implements Runnable {

	CombineRemoveTask(CombineElement c,Element e){
		this.owner = c;
		this.actor=e;
	}

	@Override
	public final void run() {
		owner.board.collectTileGoal(actor);
		owner.board.removeSelectedTile(owner);
	}

	final CombineElement owner;
	private final Element actor;
}
