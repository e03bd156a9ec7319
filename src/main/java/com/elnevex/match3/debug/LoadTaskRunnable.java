/*
 * Starts GameScreen's booster animations, passing a ScreenLoadTask built around this runnable.
 */
package com.elnevex.match3.debug;

final class LoadTaskRunnable implements Runnable {
	final GameScreen screen;

	LoadTaskRunnable(GameScreen screen) {
		this.screen = screen;
	}

	public final void run() {
		this.screen.runBoosterAnimations(new ScreenLoadTask(this));
	}
}
