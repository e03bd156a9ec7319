package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

/**
 * Opens the pause dialog, passing true, after the click sound.
 */
final class ToggleClickListener extends ClickListener
{
    final GameScreen owner;

    ToggleClickListener(GameScreen gamescreen)
    {
        owner = gamescreen;
    }

    @Override
    public final void clicked(InputEvent inputevent, float f, float f1)
    {
        AudioManager.playSound("sound.button.click");
        owner.showPauseDialog(true);
        super.clicked(inputevent, f, f1);
    }
}
