package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

/**
 * Leaderboard menu button that plays the click sound and shows the profile dialog.
 */
final class LeaderboardProfileClickListener extends ClickListener {
    final LeaderboardScreen screen;

    LeaderboardProfileClickListener(LeaderboardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        // The sound plays first so it is heard even if building the dialog takes time.
        this.screen.showProfileDialog();
        super.clicked(event, x, y);
    }
}
