/*
 * Runs after the 0.4 s in-place delay and calls playCombineFlight with merged false, so a result
 * element is spawned.
 */
package com.elnevex.match3.core.elements;

final class CombineDoneTask implements Runnable {

	CombineDoneTask(CombineElement element){
		this.owner = element;
		this.merged=false;
	}

	@Override
	public final void run() {
		owner.playCombineFlight(merged);
	}
	
	private final boolean merged;
	final CombineElement owner;
}
