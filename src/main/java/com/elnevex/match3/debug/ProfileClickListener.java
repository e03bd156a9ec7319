/*
 * Profile button in the level settings panel: it plays the click sound and opens a new
 * ProfileDialog inside buttonGroup. Because that overlay moves with the camera, the dialog appears
 * on screen at any scroll position.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.core.dialog.ProfileDialog;

final class ProfileClickListener extends ClickListener {
    final LevelScreen screen;

    ProfileClickListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        AudioManager.playSound("sound.button.click");
        ProfileDialog dialog = new ProfileDialog();
        this.screen.buttonGroup.addActor(dialog);
        super.clicked(inputEvent, x, y);
    }
}
