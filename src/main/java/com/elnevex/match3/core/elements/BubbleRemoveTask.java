/*
 * Detaches the faded element from its parent as the final step after BubbleFadeTask's fade-out.
 */
package com.elnevex.match3.core.elements;

import com.elnevex.match3.core.Element;

final class BubbleRemoveTask implements Runnable{

	BubbleRemoveTask(BubbleFadeTask t,Element e){
		this.parent = t;
		this.actor = e;
	}

	@Override
	public final void run() {
		actor.remove();
	}
	
	final BubbleFadeTask parent;
	private final Element actor;
}
