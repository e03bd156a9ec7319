/*
 * Turns sound effects on from the settings panel. The click sound is played before the flag is
 * set. It then shows the "on" button and hides the "off" one, stores soundOn as true in
 * preferences and reloads the audio settings.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

final class GameSoundOnClickListener extends ClickListener
{

    final GameScreen owner;

    GameSoundOnClickListener(GameScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        AudioManager.soundEnabled = true;
        owner.soundOnButton.setVisible(true);
        owner.soundOffButton.setVisible(false);
        PrefsStore.getInstance().putBoolean("soundOn", true, true);
        AudioManager.loadSettings();
        super.clicked(event, x, y);
    }
}
