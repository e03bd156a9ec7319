/*
 * Handles the add-moves button of the no-more-moves dialog. It plays the click sound and asks the
 * ad service for a rewarded ad, whose outcome goes to an AddMovesCallback. With no ad service, a
 * click only plays the sound.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.utils.AudioManager;

/**
 * 点击增加移动步数按钮时的点击事件响应
 *
 */
final class AddMovesListener extends ClickListener {

    final NoMoreMovesDialog dialog;

    AddMovesListener(final NoMoreMovesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {

        AudioManager.playSound("sound.button.click");

        if (CommonServices.adService!=null) {
            CommonServices.adService.showRewardedAd(new AddMovesCallback(this));
        }

        super.clicked(event, x, y);
    }
}
