package com.elnevex.match3.core.elements;

/**
 * In-place path. Its flag is always false, so a result flies to the top bar.
 */
final class CombineDoneTask implements Runnable {

	CombineDoneTask(CombineElement element){
		this.owner = element;
		this.callsTaken=false;
	}

	@Override
	public final void run() {
		owner.playCombineFlight(callsTaken);
	}
	
	private final boolean callsTaken;
	final CombineElement owner;
}
