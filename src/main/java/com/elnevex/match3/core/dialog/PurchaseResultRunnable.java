/*
 * Applies a purchase result on the render thread. The buy button is always re-enabled first,
 * whatever the outcome. On success, the row's coins fly from its icon through
 * BuyCoinDialog.flyCoins and a success text shows; on failure, only a red failure text shows.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.lorrolix.common.LoadResult;
import com.lorrolix.common.utils.FloatingTextUtils;

final class PurchaseResultRunnable implements Runnable
{
    final PurchaseResultListener callback;
    private final LoadResult result;

    PurchaseResultRunnable(PurchaseResultListener callback, LoadResult result)
    {
        this.callback = callback;
        this.result = result;
    }

    public final void run()
    {
        this.callback.buyClick.coinLine.buyButton.getIcon().setColor(Color.WHITE);
        this.callback.buyClick.coinLine.buyButton.setTouchable(Touchable.enabled);
        if (this.result.success)
        {
            // The coins are not credited here; the CoinRewardRunnable handed to flyCoins adds
            // coinAmount to the saved total when it runs.
            callback.buyClick.coinLine.owner.flyCoins(callback.buyClick.coinLine.coinAmount, callback.buyClick.coinLine.icon, new CoinRewardRunnable(callback.buyClick.coinLine, callback.buyClick.coinLine.coinAmount));
            FloatingTextUtils.showDelayedLabel("size40", "Success buy " + callback.buyClick.coinLine.coinAmount + " coins!", Color.BLACK, 1.5F, callback.buyClick.coinLine.owner);
            return;
        }
        FloatingTextUtils.showDelayedLabel("size40", "Buy Failure!", Color.RED, 1.5F, callback.buyClick.coinLine.owner);
    }
}
