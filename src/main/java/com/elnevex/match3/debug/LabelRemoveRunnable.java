/*
 * Runs as the last step of a fading error label's action sequence and detaches that label from its
 * stage.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

final class LabelRemoveRunnable implements Runnable {
    final MenuScreen screen;
    private final Label label;

    LabelRemoveRunnable(MenuScreen screen, Label label) {
        this.screen = screen;
        this.label = label;
    }

    public final void run() {
        this.label.remove();
    }
}
