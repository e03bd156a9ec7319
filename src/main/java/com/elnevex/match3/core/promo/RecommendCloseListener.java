package com.elnevex.match3.core.promo;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

/**
 * 关闭按钮监听器
 *
 */
final class RecommendCloseListener extends ClickListener {

    final RecommendDialog dialog;

    RecommendCloseListener(RecommendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        // No callback runs, so closing is never reported to whoever opened the dialog.
        dialog.remove();

        super.clicked(event, x, y);
    }

}
