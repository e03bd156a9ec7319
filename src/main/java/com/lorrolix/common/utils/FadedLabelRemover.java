/*
 * Runnable that detaches its Label from its parent group once run, such as after a fade-out.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * 淡出后移除Label
 */

final class FadedLabelRemover implements Runnable {
    private final Label label;

    FadedLabelRemover(Label label) {
        this.label = label;
    }

    @Override
    public final void run() {
        label.remove();
    }
}
