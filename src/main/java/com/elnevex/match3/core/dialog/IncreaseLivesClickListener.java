/*
 * Handles the plus button. It raises lifeCount by one and updates the number and price only while
 * saved lives plus lifeCount stay below 5; otherwise it shows a red notice for one second.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.FloatingTextUtils;
import com.elnevex.match3.core.utils.GameProgress;

final class IncreaseLivesClickListener extends ClickListener
{
    final BuyLivesDialog dialog;

    IncreaseLivesClickListener(BuyLivesDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void clicked(InputEvent event, float x, float y)
    {
        // For example, with 3 saved lives, 3 + 1 < 5 lets lifeCount reach 2; then 3 + 2 is not
        // below 5, so a purchase can never take lives past 5.
        if (GameProgress.getLives() + this.dialog.lifeCount < 5)
        {
            this.dialog.lifeCount += 1;
            this.dialog.numLabel.setText("" + this.dialog.lifeCount);
            this.dialog.numLabel.setX(dialog.numLabel.getParent().getWidth() / 2.0F - this.dialog.numLabel.getPrefWidth() / 2.0F);
            this.dialog.buyButton.setText(this.dialog.lifeCount * this.dialog.pricePerLife + "");
        }
        else
        {
            FloatingTextUtils.showDelayedLabel("size48", "Full lives is 5.", Color.RED, 1.0F, this.dialog);
        }
        super.clicked(event, x, y);
    }
}
