package com.lorrolix.common.uiediter;

/**
 * Drops the loaded layout templates and action definitions, so they are read again on the next
 * start.
 */
public final class UiCache {
	public static void clear() {
		UIFactory.reset();
		ActionLoader.defines.clear();
	}
}
