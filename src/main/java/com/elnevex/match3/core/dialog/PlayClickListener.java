/*
 * Handles the play button of the level start dialog. With lives left, it removes the dialog,
 * spends one life unless lives are unlimited, hands the level number to the game screen and
 * switches to it. With none left, it opens a buy-lives dialog inside the level start dialog
 * instead.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.GameConfig;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.GameHolder;
import com.lorrolix.common.utils.PrefsStore;
import com.elnevex.match3.FruitLineGame;
import com.elnevex.match3.core.utils.GameProgress;

final class PlayClickListener extends ClickListener {
    final LevelStartDialog dialog;
    private final int level;

    PlayClickListener(LevelStartDialog dialog, int level) {
        this.dialog = dialog;
        this.level = level;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        if (GameProgress.getLives() > 0) {
            dialog.remove();
            if (!GameConfig.unlimitedLives) {
                int lives = GameProgress.getLives();
                // The timestamp is stored only when the count is 5 before this play; e.g. 5
                // becomes 4 and records the time, while 3 becomes 2 and does not.
                if (lives == 5) {
                    PrefsStore.getInstance().putLong("lastLostLifeTime", System.currentTimeMillis(), true);
                }
                lives--;
                if (lives < 0) {
                    lives = 0;
                }
                GameProgress.setLives(lives);
            }
            FruitLineGame game = (FruitLineGame) GameHolder.getGame();
            game.gameScreen.setStartLevel(level);
            game.setScreen(game.gameScreen);
        } else {
            BuyLivesDialog buyLivesDialog = new BuyLivesDialog();
            dialog.addActor(buyLivesDialog);
        }
        super.clicked(event, x, y);
    }
}
