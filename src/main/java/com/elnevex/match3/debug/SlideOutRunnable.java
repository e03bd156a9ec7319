package com.elnevex.match3.debug;

import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

/**
 * Runs when the success dialog has slid out: hides it and leaves for the level map at startLevel.
 */
final class SlideOutRunnable implements Runnable
{

    final SuccessCloseClickListener owner;

    SlideOutRunnable(SuccessCloseClickListener listener)
    {
        owner = listener;
    }

    @Override
    public final void run()
    {
        owner.owner.successDialog.setVisible(false);
        FruitLineGame game = (FruitLineGame)GameHolder.getGame();
        // Selects before setScreen, so the map opens at it.
        game.mapScreen.setSelectedLevel(owner.owner.startLevel);
        game.setScreen(game.mapScreen);
    }
}
