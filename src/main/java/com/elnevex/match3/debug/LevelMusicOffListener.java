/*
 * Turns background music off from the level settings panel. It swaps which music button is
 * visible, pauses the level background track, saves musicOn as false and then has AudioManager
 * reload its settings.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

final class LevelMusicOffListener extends ClickListener {
    final LevelScreen screen;

    LevelMusicOffListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        AudioManager.playSound("sound.button.click");
        AudioManager.musicEnabled = false;
        this.screen.musicOnButton.setVisible(false);
        this.screen.musicOffButton.setVisible(true);
        AudioManager.pauseMusic("music.level.bg");
        PrefsStore.getInstance().putBoolean("musicOn", false, true);
        AudioManager.loadSettings();
        super.clicked(inputEvent, x, y);
    }
}
