/*
 * Turns sound effects off from the settings panel. The click sound is played before the flag is
 * cleared. It then hides the "on" button and shows the "off" one, stores soundOn as false in
 * preferences and reloads the audio settings.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.PrefsStore;

final class GameSoundOffClickListener extends ClickListener
{

    final GameScreen owner;

    GameSoundOffClickListener(GameScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        AudioManager.soundEnabled = false;
        owner.soundOnButton.setVisible(false);
        owner.soundOffButton.setVisible(true);
        PrefsStore.getInstance().putBoolean("soundOn", false, true);
        AudioManager.loadSettings();
        super.clicked(event, x, y);
    }
}
