/*
 * Click handler for the quit dialog's close button. It acts like the cancel handler: it plays the
 * click sound and removes the dialog, and does not run the ok callback.
 */
package com.elnevex.match3.core.promo;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

/**
 * 关闭按钮监听器
 *
 * 
 */
final class QuitCloseListener extends ClickListener {

    final QuitDialog dialog;

    QuitCloseListener(QuitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        dialog.remove();

        super.clicked(event, x, y);
    }

}
