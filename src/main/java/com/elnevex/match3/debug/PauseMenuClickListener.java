package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

/**
 * Restarts the current level: pauses the music, shows the pause dialog and reloads startLevel.
 */
final class PauseMenuClickListener extends ClickListener
{

    final GameScreen owner;

    PauseMenuClickListener(GameScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        AudioManager.pauseMusic("music.game.bg");
        owner.pauseDialog.setVisible(true);
        FruitLineGame game = (FruitLineGame)GameHolder.getGame();
        // The level is loaded before setScreen, so the screen shows the reloaded level.
        game.mapScreen.setSelectedLevel(owner.startLevel);
        game.setScreen(game.mapScreen);
        super.clicked(event, x, y);
    }
}
