package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

/**
 * Restarts the current level: closes the pause dialog and shows the game screen at startLevel again.
 */
final class PauseRestartClickListener extends ClickListener
{

    final GameScreen owner;

    PauseRestartClickListener(GameScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        owner.pauseDialog.setVisible(false);
        FruitLineGame game = (FruitLineGame)GameHolder.getGame();
        // Selecting before setScreen means the game screen is already on startLevel when it is
        // shown.
        game.gameScreen.setStartLevel(owner.startLevel);
        game.setScreen(game.gameScreen);
        super.clicked(event, x, y);
    }
}
