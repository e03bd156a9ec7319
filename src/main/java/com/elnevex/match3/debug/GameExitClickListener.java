package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

/**
 * Leaves for the level map: pauses the music, marks the pause dialog shown, selects startLevel on
 * the map and switches screen.
 */
final class GameExitClickListener extends ClickListener
{

    final GameScreen owner;

    GameExitClickListener(GameScreen screen)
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
        // The level is selected before setScreen, so the map opens at it.
        game.mapScreen.setSelectedLevel(owner.startLevel);
        game.setScreen(game.mapScreen);
        super.clicked(event, x, y);
    }
}
