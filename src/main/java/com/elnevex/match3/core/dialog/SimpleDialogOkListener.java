/*
 * Handles the simple dialog's OK button. It removes the dialog first and then runs its callback if
 * one is set, so the callback sees the dialog already gone.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 点击确定按钮关闭对话框
 */
final class SimpleDialogOkListener extends ClickListener {

    final SimpleDialog dialog;

    SimpleDialogOkListener(final SimpleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(final InputEvent event, final float x, final float y){
        this.dialog.remove();
        if (this.dialog.callback!=null) {
            this.dialog.callback.run();
        }

        super.clicked(event, x, y);
    }
}
