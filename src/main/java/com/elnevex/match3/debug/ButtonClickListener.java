package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

/**
 * Leaderboard button that plays the click sound and appends an empty row.
 */
final class ButtonClickListener extends ClickListener {
    final LeaderboardScreen screen;

    ButtonClickListener(LeaderboardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        // The sound plays first so it is heard even if adding the row takes time.
        this.screen.addEmptyRow();
        super.clicked(event, x, y);
    }
}
