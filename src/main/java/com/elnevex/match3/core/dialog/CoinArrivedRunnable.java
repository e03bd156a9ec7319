/*
 * Runs when one flying coin image finishes. It tells the owning BuyCoinDialog's extraActor (if
 * set) how many coins arrived and removes the image. Only when coinIndex equals 19 and onFinish is
 * given does it schedule onFinish on the owner, after a 0.5 s delay.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class CoinArrivedRunnable implements Runnable
{
    final BuyCoinDialog owner;
    private final int coins;
    private final Image image;
    private final int coinIndex;
    private final Runnable onFinish;

    CoinArrivedRunnable(BuyCoinDialog owner, int coins, Image image, int coinIndex, Runnable onFinish)
    {
        this.owner = owner;
        this.coins = coins;
        this.image = image;
        this.coinIndex = coinIndex;
        this.onFinish = onFinish;
    }

    public final void run()
    {
        if (this.owner.extraActor != null)
            this.owner.extraActor.addCoins(this.coins);
        this.image.remove();
        if ((this.coinIndex == 19) && (this.onFinish != null))
            this.owner.addAction(Actions.sequence(Actions.delay(0.5F), Actions.run(this.onFinish)));
    }
}
