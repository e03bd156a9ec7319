/*
 * Click handler for the quit dialog's cancel button: it plays the click sound and removes the
 * dialog from its parent, and does not run the ok callback.
 */
package com.elnevex.match3.core.promo;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

/**
 * 取消按钮监听器
 *
 * 
 */
final class QuitCancelListener extends ClickListener {

    final QuitDialog dialog;

    QuitCancelListener(QuitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        dialog.remove();
        super.clicked(event, x, y);
    }

}
