/*
 * Handles the close button: plays the click sound and removes the whole BuyLivesDialog from its
 * parent, along with any BuyCoinDialog added to it. No coins or lives change.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class CloseDialogClickListener extends ClickListener
{
    final BuyLivesDialog dialog;

    CloseDialogClickListener(BuyLivesDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        this.dialog.remove();
        super.clicked(event, x, y);
    }
}
