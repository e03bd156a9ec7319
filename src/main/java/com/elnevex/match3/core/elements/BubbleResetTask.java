/*
 * Sets the owning bubble's state back to 0, ending its landing-bounce state.
 */
package com.elnevex.match3.core.elements;

final class BubbleResetTask implements Runnable{

	BubbleResetTask(BubbleElement b){
		this.owner = b;
	}
	
	@Override
	public final void run() {
		owner.setState(0);
	}

	final BubbleElement owner;
}
