/*
 * Removes the simple dialog when its close button is clicked. Unlike the OK button, it never runs
 * the dialog's callback.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 点击关闭按钮时关闭对话框
 *
 */
final class SimpleDialogCloseListener extends ClickListener {

    final SimpleDialog dialog;

    SimpleDialogCloseListener(final SimpleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        dialog.remove();
        super.clicked(event, x, y);
    }
}
