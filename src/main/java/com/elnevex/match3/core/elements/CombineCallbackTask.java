package com.elnevex.match3.core.elements;

/**
 * Finish hook of the animation. It forwards the flag to playCombineFlight.
 */
final class CombineCallbackTask implements Runnable {
	private final boolean callsTaken;

	CombineCallbackTask(CombineStartTask task,boolean flag){
		this.parent = task;
		this.callsTaken=flag;
	}

	@Override
	public final void run() {
		parent.owner.playCombineFlight(callsTaken);
	}

	final CombineStartTask parent;
}
