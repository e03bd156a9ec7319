package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

/**
 * Closes the pause dialog and switches to the level screen with the current level selected.
 */
final class OpenLevelSelectClickListener extends ClickListener
{

    final GameScreen owner;

    OpenLevelSelectClickListener(GameScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        owner.pauseDialog.setVisible(false);
        FruitLineGame game = (FruitLineGame)GameHolder.getGame();
        // Selecting before setScreen means the level screen is already on startLevel when it is
        // shown.
        game.levelScreen.setStartLevel(owner.startLevel);
        game.setScreen(game.levelScreen);
        super.clicked(event, x, y);
    }
}
