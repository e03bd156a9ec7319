/*
 * Turns background music off from the settings panel. It plays the click sound, clears
 * AudioManager.musicEnabled and swaps the on/off buttons so only "off" shows. It then stops the
 * game music, stores musicOn as false in preferences and reloads the audio settings.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

final class GameMusicOffClickListener extends ClickListener
{

    final GameScreen owner;

    GameMusicOffClickListener(GameScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        AudioManager.musicEnabled = false;
        owner.musicOnButton.setVisible(false);
        owner.musicOffButton.setVisible(true);
        AudioManager.stopMusic("music.game.bg");
        PrefsStore.getInstance().putBoolean("musicOn", false, true);
        AudioManager.loadSettings();
        super.clicked(event, x, y);
    }
}
