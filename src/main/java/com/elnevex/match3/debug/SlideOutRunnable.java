package com.elnevex.match3.debug;

import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

/**
 * Runs when the success dialog has slid out: hides it and reloads startLevel.
 */
final class SlideOutRunnable implements Runnable
{

    final SlideOutClickListener2 owner;

    SlideOutRunnable(SlideOutClickListener2 slideoutclicklistener2)
    {
        owner = slideoutclicklistener2;
    }

    @Override
    public final void run()
    {
        owner.owner.successDialog.setVisible(false);
        FruitLineGame fruitlinegame = (FruitLineGame)GameHolder.getGame();
        // Loads before setScreen, so the screen shows the reloaded level.
        fruitlinegame.mapScreen.setSelectedLevel(owner.owner.startLevel);
        fruitlinegame.setScreen(fruitlinegame.mapScreen);
    }
}
