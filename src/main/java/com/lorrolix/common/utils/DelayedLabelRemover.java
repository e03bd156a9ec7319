/*
 * Runnable that removes its Label from its parent when run, as the last step of an action
 * sequence.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * 动作结束后移除Label
 */

final class DelayedLabelRemover implements Runnable {
    private final Label label;

    DelayedLabelRemover(Label label) {
        this.label = label;
    }

    @Override
    public final void run() {
        label.remove();
    }
}
