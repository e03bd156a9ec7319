/*
 * Runs when one pop flight ends and stores the flown element in the tile grid at its row and
 * column. Only the task with the last list index also removes the bubble tile and resets
 * bubbleState to 0.
 */
package com.elnevex.match3.core.elements;

import com.elnevex.match3.core.Element;

import java.util.List;

final class BubblePopTask implements Runnable{

	BubblePopTask(BubbleElement b,Element element,int index,List ts){
		this.owner = b;
		this.actor=element;
		this.index=index;
		this.list=ts;
	}

	@Override
	public final void run() {
		owner.board.tiles[actor.row][actor.column]=actor;
		
		if(index==list.size()-1){
			owner.board.removeTile(owner,false);
			owner.bubbleState=0;
		}
	}
	
	final BubbleElement owner;
	private final int index;
	private final List list;
	private final Element actor;
}
