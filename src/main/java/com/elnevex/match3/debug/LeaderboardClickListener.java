/*
 * Bound to the level screen's leaderboard actor in bindListeners; the screen switch goes through
 * the shared game instance.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

/**
 * Plays the click sound and switches the game to its leaderboardScreen.
 */
final class LeaderboardClickListener extends ClickListener {
    final LevelScreen screen;

    LeaderboardClickListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        AudioManager.playSound("sound.button.click");
        // GameHolder's game is cast to FruitLineGame to reach its leaderboardScreen field; the
        // cast throws ClassCastException if the running game is of another type.
        FruitLineGame game = (FruitLineGame) GameHolder.getGame();
        game.setScreen(game.leaderboardScreen);
        super.clicked(inputEvent, x, y);
    }
}
