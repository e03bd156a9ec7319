/*
 * Click handler for the rate dialog's close button: it plays the click sound, removes the dialog,
 * then runs the close callback if one was set. No analytics event is logged.
 */
package com.elnevex.match3.core.promo;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

/**
 * 关闭按钮监听器
 *
 */
final class RateCloseListener extends ClickListener {

    final RateDialog dialog;

    RateCloseListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        dialog.remove();
        if(dialog.closeCallback != null) {
            dialog.closeCallback.run();
        }

        super.clicked(event, x, y);
    }
}
