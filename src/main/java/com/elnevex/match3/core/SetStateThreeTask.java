package com.elnevex.match3.core;

/**
 * Sets state 3 once the random delay of the landing bounce has passed.
 */
final class SetStateThreeTask implements Runnable {
	final Element element;

	SetStateThreeTask(Element element) {
		this.element = element;
	}

	@Override
	public final void run() {
		element.setState(3);
	}
}
