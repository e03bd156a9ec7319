/*
 * Runs at the end of the level start dialog's slide-in, so the gray backdrop shows only once the
 * panel is in place.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;

final class ShowActorRunnable implements Runnable {
    final LevelStartDialog owner;
    private final Actor grayBg;

    ShowActorRunnable(LevelStartDialog levelStartDialog, Actor grayBg) {
        owner = levelStartDialog;
        this.grayBg = grayBg;
    }

    @Override
    public final void run() {
        grayBg.setVisible(true);
    }
}
