/*
 * Click listener on a leaderboard control that calls the leaderboard screen's goBack, then lets
 * ClickListener finish its own click handling.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BackClickListener extends ClickListener {
    final LeaderboardScreen screen;

    BackClickListener(LeaderboardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        this.screen.goBack();
        super.clicked(event, x, y);
    }
}
