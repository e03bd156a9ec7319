/*
 * Runs when one flying coin image arrives: adds coinsPerImage to the screen's summary panel, then
 * removes that image from its parent so arrived coins do not stay on stage.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class CoinFlyRunnable implements Runnable
{

    final CoinRewardRunnable owner;
    private final int coinsPerImage;
    private final Image image;

    CoinFlyRunnable(CoinRewardRunnable reward, int coinsPerImage, Image image)
    {
        owner = reward;
        this.coinsPerImage = coinsPerImage;
        this.image = image;
    }

    @Override
    public final void run()
    {
        // All 20 coins of one reward pass the same amount.
        owner.screen.summaryPanel.addCoins(coinsPerImage);
        image.remove();
    }
}
