/*
 * Hides MenuScreen's settings group at the end of SettingsHideListener's shrink, once its scale
 * has reached zero.
 */
package com.elnevex.match3.debug;

final class SettingsHideRunnable implements Runnable {
    final SettingsHideListener listener;

    SettingsHideRunnable(SettingsHideListener listener) {
        this.listener = listener;
    }

    public final void run() {
        this.listener.screen.settingsGroup.setVisible(false);
    }
}
