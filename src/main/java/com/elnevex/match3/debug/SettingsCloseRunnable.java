/*
 * Last step of SettingsToggleListener's close animation: once the menu settings group has shrunk
 * to zero, it is hidden.
 */
package com.elnevex.match3.debug;

final class SettingsCloseRunnable implements Runnable {
    final SettingsToggleListener listener;

    SettingsCloseRunnable(SettingsToggleListener listener) {
        this.listener = listener;
    }

    public final void run() {
        this.listener.screen.settingsGroup.setVisible(false);
    }
}
