/*
 * Close button of the profile dialog: it plays the click sound and detaches the dialog at once,
 * with no slide animation and no close callback.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class ProfileCloseListener extends ClickListener {
    final ProfileDialog dialog;

    ProfileCloseListener(ProfileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        dialog.remove();
        super.clicked(event, x, y);
    }
}
