/*
 * Click handler for the settings exit button. It plays the click sound and hands off to
 * MenuScreen.goBack, which either cancels a pending login or opens the quit dialog.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class ExitListener extends ClickListener {
    final MenuScreen screen;

    ExitListener(MenuScreen screen) {
        this.screen = screen;
    }

    /**
     * Shares goBack, so a click while connecting only cancels connecting.
     */
    public final void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        this.screen.goBack();
        super.clicked(event, x, y);
    }
}
