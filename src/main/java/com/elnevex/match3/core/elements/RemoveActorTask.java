/*
 * Detaches the flying combine result from the stage after its flight and scaling finish, as the
 * last step of playCombineFlight's sequence.
 */
package com.elnevex.match3.core.elements;

import com.elnevex.match3.core.Element;

final class RemoveActorTask implements Runnable {

	RemoveActorTask(CombineElement element,Element e){
		this.owner = element;
		this.actor=e;
	}

	@Override
	public final void run() {
		actor.remove();
	}

	final CombineElement owner;
	private final Element actor;
}
