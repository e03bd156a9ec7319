/*
 * Runs after a landing bounce's random delay. It sets state 3, which stays until ResetStateTask
 * sets 0.
 */
package com.elnevex.match3.core;

final class StartBounceAnimationTask implements Runnable {
	final Element element;

	StartBounceAnimationTask(Element element) {
		this.element = element;
	}

	@Override
	public final void run() {
		element.setState(3);
	}
}
