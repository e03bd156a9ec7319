/*
 * A Runnable that, when run, removes the held LabelBackground from its parent group.
 */
package com.lorrolix.common.utils;

/** 从场景中移除指定Actor */
final class ActorRemover implements Runnable {
	private final LabelBackground actor;

	ActorRemover(LabelBackground actor) {
		this.actor = actor;
	}

	@Override
	public final void run() {
		actor.remove();
	}

}
