package com.elnevex.match3.debug;

import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

/**
 * Runs when the success dialog has slid out: hides it and reloads startLevel.
 */
final class SlideOutRunnable implements Runnable
{

    final SuccessCloseClickListener owner;

    SlideOutRunnable(SuccessCloseClickListener slideoutclicklistener2)
    {
        owner = slideoutclicklistener2;
    }

    @Override
    public final void run()
    {
        owner.owner.successDialog.setVisible(false);
        FruitLineGame fruitlinegame = (FruitLineGame)GameHolder.getGame();
        // Loads before setScreen, so the screen shows the reloaded level.
        fruitlinegame.gameScreen.setSelectedLevel(owner.owner.startLevel);
        fruitlinegame.setScreen(fruitlinegame.gameScreen);
    }
}
