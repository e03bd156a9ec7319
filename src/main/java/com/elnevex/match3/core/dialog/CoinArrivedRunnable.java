/*
 * Runs when one flying coin image finishes. It tells the owning BuyCoinDialog's extraActor (if
 * set) which index arrived and removes the image. Only when effectType equals 19 and onFinish is
 * given does it schedule onFinish on the owner, after a 0.5 s delay.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class CoinArrivedRunnable implements Runnable
{
    final BuyCoinDialog owner;
    private final int index;
    private final Image image;
    private final int effectType;
    private final Runnable onFinish;

    CoinArrivedRunnable(BuyCoinDialog owner, int index, Image image, int effectType, Runnable onFinish)
    {
        this.owner = owner;
        this.index = index;
        this.image = image;
        this.effectType = effectType;
        this.onFinish = onFinish;
    }

    public final void run()
    {
        if (this.owner.extraActor != null)
            this.owner.extraActor.addCoins(this.index);
        this.image.remove();
        if ((this.effectType == 19) && (this.onFinish != null))
            this.owner.addAction(Actions.sequence(Actions.delay(0.5F), Actions.run(this.onFinish)));
    }
}
