/*
 * When the combine animation finishes, passes the merged flag to the owner's playCombineFlight,
 * which decides whether a result flies.
 */
package com.elnevex.match3.core.elements;

final class CombineCallbackTask implements Runnable {
	private final boolean merged;

	CombineCallbackTask(CombineStartTask task,boolean merged){
		this.parent = task;
		this.merged=merged;
	}

	@Override
	public final void run() {
		parent.owner.playCombineFlight(merged);
	}

	final CombineStartTask parent;
}
