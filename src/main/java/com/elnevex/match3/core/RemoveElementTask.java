/*
 * Trigger callback that Element.removeWithEffect sets on the bomb effect. It takes the element off
 * the stage and out of the board's selection.
 */
package com.elnevex.match3.core;

import java.util.Map;

final class RemoveElementTask implements Runnable {
	final Element element;
	private final Map params;

	RemoveElementTask(Element element, Map params) {
		this.element = element;
		this.params = params;
	}

	@Override
	public final void run() {
		element.removeFromBoard();
	}
}
