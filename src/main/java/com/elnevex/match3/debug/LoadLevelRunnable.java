package com.elnevex.match3.debug;

import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

/**
 * Runs after the level intro: selects the given level on the game's mapScreen and switches to it.
 */
final class LoadLevelRunnable implements Runnable
{

    final NextLevelClickListener owner;
    private final int level;

    LoadLevelRunnable(NextLevelClickListener listener, int level)
    {
        owner = listener;
        this.level = level;
    }

    @Override
    public final void run()
    {
        FruitLineGame game = (FruitLineGame)GameHolder.getGame();
        // The level is selected before setScreen, so the map opens at it.
        game.mapScreen.setSelectedLevel(level);
        game.setScreen(game.mapScreen);
    }
}
