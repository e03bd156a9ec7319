/*
 * Handles the buy button. If saved coins cover lifeCount * pricePerLife, it takes the coins, adds
 * lifeCount lives, refreshes the listener and shows a success text. Otherwise it plays a failure
 * sound, opens the coin-buying panel and shows a red shortage text.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.FloatingTextUtils;
import com.elnevex.match3.core.utils.GameProgress;

final class BuyLivesClickListener extends ClickListener
{
    final BuyLivesDialog dialog;

    BuyLivesClickListener(BuyLivesDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void clicked(InputEvent event, float x, float y)
    {
        int coins = GameProgress.getCoins();
        // For example, 2 lives at 200 need 400 coins; with 450 saved, the total becomes 50 and
        // lives rise by 2. lifeCount itself stays as it was after buying.
        if (coins >= this.dialog.lifeCount * this.dialog.pricePerLife)
        {
            AudioManager.playSound("sound.buy.coins");
            GameProgress.setCoins(coins - this.dialog.lifeCount * this.dialog.pricePerLife);
            int lives = GameProgress.getLives();
            GameProgress.setLives(Math.min(lives + this.dialog.lifeCount, 5));
            if (this.dialog.listener != null)
                this.dialog.listener.refresh();
            FloatingTextUtils.showFadingText("size48", "Buy Success!", Color.GREEN, this.dialog);
        }
        else
        {
            AudioManager.playSound("sound.failure");
            this.dialog.showPaymentPanel();
            FloatingTextUtils.showFadingText("size48", "Coins is not enough!", Color.RED, this.dialog);
        }
        super.clicked(event, x, y);
    }
}
