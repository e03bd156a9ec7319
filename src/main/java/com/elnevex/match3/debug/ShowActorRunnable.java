package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Sets the given actor visible when run, as a deferred step.
 */
final class ShowActorRunnable implements Runnable {
	final GameScreen scene;
	private final Actor actor;

	ShowActorRunnable(GameScreen scene, Actor actor) {
		this.scene = scene;
		this.actor = actor;
	}

	@Override
	public final void run() {
		this.actor.setVisible(true);
	}
}
