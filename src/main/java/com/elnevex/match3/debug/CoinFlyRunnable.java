package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Runs when one flying coin lands: updates the summary panel and removes that coin image.
 */
final class CoinFlyRunnable implements Runnable
{

    final CoinRewardRunnable owner;
    private final int index;
    private final Image image;

    CoinFlyRunnable(CoinRewardRunnable coinrewardrunnable, int i, Image image1)
    {
        owner = coinrewardrunnable;
        index = i;
        image = image1;
    }

    @Override
    public final void run()
    {
        // All 20 coins of one reward pass the same index.
        owner.game.summaryPanel.addCoins(index);
        image.remove();
    }
}
