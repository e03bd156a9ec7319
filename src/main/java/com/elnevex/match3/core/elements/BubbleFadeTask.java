/*
 * Fades a replaced tile out over 0.4 s, then hands it to BubbleRemoveTask for detaching.
 * BubbleElement schedules it 0.4 s into each pop flight.
 */
package com.elnevex.match3.core.elements;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.elnevex.match3.core.Element;

final class BubbleFadeTask implements Runnable{

	BubbleFadeTask(BubbleElement b,Element e){
		this.owner = b;
		this.actor=e;
	}

	@Override
	public final void run() {
		actor.addAction(Actions.sequence(Actions.fadeOut(0.4f),Actions.run(new BubbleRemoveTask(this,actor))));
	}

	final BubbleElement owner;
	private final Element actor;
}
