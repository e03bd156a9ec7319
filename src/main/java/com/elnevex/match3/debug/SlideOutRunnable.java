package com.elnevex.match3.debug;

import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

/**
 * Runs when the success dialog has slid out: hides it and reloads startLevel.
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
        // Loads before setScreen, so the screen shows the reloaded level.
        game.mapScreen.setSelectedLevel(owner.owner.startLevel);
        game.setScreen(game.mapScreen);
    }
}
