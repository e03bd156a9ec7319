/*
 * Receives a purchase outcome and passes it to the render thread through Gdx.app.postRunnable,
 * because PurchaseResultRunnable changes scene2d actors, which must be modified on that thread.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.Gdx;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;

final class PurchaseResultListener implements LoadCallback
{
    final BuyCoinClickListener buyClick;

    PurchaseResultListener(BuyCoinClickListener buyClick)
    {
        this.buyClick = buyClick;
    }

    @Override
    public final void onResult(LoadResult result)
    {
        Gdx.app.postRunnable(new PurchaseResultRunnable(this, result));
    }
}
