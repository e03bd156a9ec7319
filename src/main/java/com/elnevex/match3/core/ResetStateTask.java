/*
 * Last step of a landing bounce: resets state to 0 and restores the centered origin that
 * playLandingBounce moved to the bottom.
 */
package com.elnevex.match3.core;

final class ResetStateTask implements Runnable {
	final Element element;

	ResetStateTask(Element element) {
		this.element = element;
	}

	@Override
	public final void run() {
		element.setState(0);
		element.setOrigin(element.getWidth() / 2, element.getHeight() / 2);
	}
}
