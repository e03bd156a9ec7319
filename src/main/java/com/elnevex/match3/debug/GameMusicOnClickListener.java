/*
 * Turns background music on from the settings panel. It plays the click sound, sets
 * AudioManager.musicEnabled and swaps the on/off buttons so only "on" shows. It then starts the
 * game music at volume 0.4, stores musicOn as true in preferences and reloads the audio settings.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

final class GameMusicOnClickListener extends ClickListener
{

    final GameScreen owner;

    GameMusicOnClickListener(GameScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        AudioManager.musicEnabled = true;
        owner.musicOnButton.setVisible(true);
        owner.musicOffButton.setVisible(false);
        AudioManager.playMusicWithVolume("music.game.bg", 0.4F);
        PrefsStore.getInstance().putBoolean("musicOn", true, true);
        AudioManager.loadSettings();
        super.clicked(event, x, y);
    }
}
