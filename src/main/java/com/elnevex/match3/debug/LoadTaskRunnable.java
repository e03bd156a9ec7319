package com.elnevex.match3.debug;

final class LoadTaskRunnable implements Runnable {
	final GameScreen loader;

	LoadTaskRunnable(GameScreen loader) {
		this.loader = loader;
	}

	public final void run() {
		// Each run creates a new ScreenLoadTask bound to this runnable.
		this.loader.runBoosterAnimations(new ScreenLoadTask(this));
	}
}
