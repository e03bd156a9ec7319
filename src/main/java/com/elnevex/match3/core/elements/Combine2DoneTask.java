/*
 * Runs after the 0.4 s in-place delay and removes the combine2 element from its parent. It creates
 * a fresh combine2 element at the same cell, stores it in the tile grid and effect layer, then
 * calls removeTile with the old element.
 */
package com.elnevex.match3.core.elements;

import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.enums.ElementType;

final class Combine2DoneTask implements Runnable {
	private final boolean merged;
	
	Combine2DoneTask(Combine2Element element){
		this.owner = element;
		// Fixed false, so run takes the first branch.
		this.merged=false;
	}
	
	@Override
	public final void run() {
		owner.remove();
		
		if(!merged){
			Element combineResult=owner.board.builder.createElement(owner.column, owner.row, ElementType.combine2.getCode());
			// The grid slot already holds the new element when removeTile receives the old one.
			owner.board.tiles[owner.row][owner.column]=combineResult;
			owner.board.effectLayer.addActor(combineResult);
			
			owner.board.removeTile(owner,false);
		}else{
			owner.board.removeSelectedTile(owner);			
		}
	}

	final Combine2Element owner;
}
