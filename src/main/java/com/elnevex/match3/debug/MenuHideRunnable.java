/*
 * Final step of MenuHideListener's close animation; it hides the settingPanel after it has shrunk.
 */
package com.elnevex.match3.debug;

final class MenuHideRunnable implements Runnable {
	final MenuHideListener listener;

	MenuHideRunnable(MenuHideListener listener) {
		this.listener = listener;
	}

	public final void run() {
		this.listener.screen.settingPanel.setVisible(false);
	}
}
