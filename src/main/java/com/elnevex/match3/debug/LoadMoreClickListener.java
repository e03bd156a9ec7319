/*
 * Load-more button on the leaderboard: it plays the click sound, shows the loading image and asks
 * the screen to fetch top ranks using the screen's current page and pageSize fields.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class LoadMoreClickListener extends ClickListener {
    final LeaderboardScreen screen;

    LoadMoreClickListener(LeaderboardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        this.screen.loadingImage.setVisible(true);
        this.screen.loadTopRanks(this.screen.page, this.screen.pageSize);
        super.clicked(event, x, y);
    }
}
