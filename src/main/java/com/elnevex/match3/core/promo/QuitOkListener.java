/*
 * Click handler for the quit dialog's ok button: it runs the dialog's ok callback if one is set.
 * Unlike the other handlers, it plays no sound and leaves the dialog in place.
 */
package com.elnevex.match3.core.promo;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 确定按钮监听器
 *
 *
 */
final class QuitOkListener extends ClickListener {

    final QuitDialog dialog;

    QuitOkListener(QuitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if(dialog.okCallback != null) {
            dialog.okCallback.run();
        }
        super.clicked(event, x, y);
    }

}
