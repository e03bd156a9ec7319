/*
 * Hides the level screen's setting panel; it is queued as the final step after the panel's shrink
 * animation.
 */
package com.elnevex.match3.debug;

final class HideSettingRunnable implements Runnable {
    final SettingToggleClickListener toggleListener;

    HideSettingRunnable(SettingToggleClickListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public final void run() {
        this.toggleListener.screen.settingPanel.setVisible(false);
    }
}
