/*
 * Handles the login button of the profile dialog: it calls requestSettingsReopen on the menu
 * screen, then makes that screen the active one.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.GameHolder;
import com.elnevex.match3.FruitLineGame;

final class LoginClickListener extends ClickListener {
    final ProfileDialog dialog;

    LoginClickListener(ProfileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        // Switches to menuScreen after prepare(). The profile dialog is not removed here.
        FruitLineGame game = (FruitLineGame) GameHolder.getGame();
        // Called before setScreen, so it runs while the current screen is still active.
        game.menuScreen.requestSettingsReopen();
        game.setScreen(game.menuScreen);
        super.clicked(event, x, y);
    }
}
