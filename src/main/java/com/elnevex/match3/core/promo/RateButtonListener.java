/*
 * Click handler for the rate dialog's rate button: it plays the click sound, removes the dialog,
 * runs the rate callback when one is set, and logs a rate-click event when analytics is available.
 */
package com.elnevex.match3.core.promo;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.GameConstants;

/**
 * 引导评分按钮监听器
 *
 */
final class RateButtonListener extends ClickListener {

    final RateDialog dialog;

    RateButtonListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        // The dialog is removed before the callback runs, so the callback sees it already detached
        // from its parent.
        dialog.remove();
        if(dialog.rateCallback != null) {
            dialog.rateCallback.run();
        }

        if (CommonServices.analytics != null) {
            CommonServices.analytics.logEvent(GameConstants.CLICK_RATE_IMAGE_EVENT);
        }

        super.clicked(event, x, y);
    }
}
