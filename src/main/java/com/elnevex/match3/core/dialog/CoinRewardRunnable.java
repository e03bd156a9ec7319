/*
 * Adds coinAmount to the saved coin total; PurchaseResultRunnable passes the row's coinAmount as
 * that value, so 120 saved plus 500 gives 620. It then refreshes the dialog's extraActor if there
 * is one.
 */
package com.elnevex.match3.core.dialog;

import com.elnevex.match3.core.utils.GameProgress;

final class CoinRewardRunnable implements Runnable
{
    final BuyCoinLine coinLine;
    private final int coinAmount;

    CoinRewardRunnable(BuyCoinLine coinLine, int coinAmount)
    {
        this.coinLine = coinLine;
        this.coinAmount = coinAmount;
    }

    public final void run()
    {
        GameProgress.setCoins(GameProgress.getCoins() + this.coinAmount);
        if (coinLine.owner.extraActor != null)
            coinLine.owner.extraActor.refresh();
    }
}
