/*
 * Runs when Combine2StartTask's animation finishes and removes the combine2 element from its
 * parent. If not merged, it stores a new combine2 element in the same grid cell and effect layer
 * before calling removeTile. Otherwise it calls removeSelectedTile.
 */
package com.elnevex.match3.core.elements;

import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.enums.ElementType;

final class Combine2CallbackTask implements Runnable {
	private final boolean merged;
	
	Combine2CallbackTask(Combine2StartTask task,boolean merged){
		this.parent=task;
		this.merged=merged;
	}

	@Override
	public final void run() {
		Combine2Element c = parent.owner;
		c.remove();
		
		// Combine2StartTask always passes true, so when this task comes from there, the else
		// branch runs.
		if(!merged){
			Element combineResult=c.board.builder.createElement(c.column, c.row, ElementType.combine2.getCode());
			c.board.tiles[c.row][c.column]=combineResult;
			c.board.effectLayer.addActor(combineResult);
			c.board.removeTile(c,false);
		}else{
			c.board.removeSelectedTile(c);			
		}
	}
	
	final Combine2StartTask parent;
}
