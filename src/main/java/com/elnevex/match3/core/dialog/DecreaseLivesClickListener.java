/*
 * Handles the minus button. While lifeCount is above 1, it lowers lifeCount by one, re-centres the
 * number and writes the new total on the buy button, so going from 3 to 2 shows "400". At 1, a
 * click changes nothing.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class DecreaseLivesClickListener extends ClickListener
{
    final BuyLivesDialog dialog;

    DecreaseLivesClickListener(BuyLivesDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void clicked(InputEvent event, float x, float y)
    {
        if (this.dialog.lifeCount > 1)
        {
            this.dialog.lifeCount -= 1;
            this.dialog.numLabel.setText("" + this.dialog.lifeCount);
            this.dialog.numLabel.setX(dialog.numLabel.getParent().getWidth() / 2.0F - this.dialog.numLabel.getPrefWidth() / 2.0F);
            this.dialog.buyButton.setText(this.dialog.lifeCount * this.dialog.pricePerLife + "");
        }
        super.clicked(event, x, y);
    }
}
