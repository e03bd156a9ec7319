/*
 * Opens the coin purchase dialog when the top bar's add-coins button is clicked. The dialog is
 * added to the bar's parent, not to the bar itself.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.utils.AudioManager;

/**
 * 点击加币按钮的回调
 */
final class AddCoinsListener extends ClickListener {

    final TopBag bag;

    AddCoinsListener(final TopBag bag) {
        this.bag = bag;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The ad service may be absent. When it is present, its callback is cleared before the
        // dialog opens.
        if (CommonServices.adService!=null) {
            CommonServices.adService.setCallback(null);
        }
        AudioManager.playSound("sound.button.click");
        BuyCoinDialog dialog = new BuyCoinDialog(this.bag);
        this.bag.getParent().addActor(dialog);
        super.clicked(event, x, y);
    }
}
