/*
 * Opens the pause dialog on click: plays the click sound, then calls the screen's showPauseDialog
 * with true, leaving what that flag selects to GameScreen.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class ToggleClickListener extends ClickListener
{
    final GameScreen owner;

    ToggleClickListener(GameScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        owner.showPauseDialog(true);
        super.clicked(event, x, y);
    }
}
