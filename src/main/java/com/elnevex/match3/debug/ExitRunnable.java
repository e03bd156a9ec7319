/*
 * Callback for the quit dialog's OK button; it ends the application through Gdx.app.exit.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.Gdx;

final class ExitRunnable implements Runnable {
    final MenuScreen screen;

    ExitRunnable(MenuScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        Gdx.app.exit();
    }
}
