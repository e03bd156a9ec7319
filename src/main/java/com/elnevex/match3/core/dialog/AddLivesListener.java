/*
 * Opens the lives purchase dialog when the top bar's add-lives button is clicked. The bar is
 * registered as the dialog's listener, and the dialog is added to the bar's parent rather than to
 * the bar itself.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

/**
 * 点击加命按钮的回调
 */
final class AddLivesListener extends ClickListener {

    final TopBag bag;

    AddLivesListener(final TopBag bag) {
        this.bag = bag;
    }

    @Override
    public final void clicked(final InputEvent event, final float x, final float y) {
        AudioManager.playSound("sound.button.click");
        BuyLivesDialog dialog = new BuyLivesDialog();
        dialog.setListener(this.bag);
        this.bag.getParent().addActor(dialog);
        super.clicked(event, x, y);
    }
}
