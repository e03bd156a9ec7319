/*
 * Opens or closes the level screen's settings panel from the menu button. Before either, it shows
 * the on or off variant of the music and sound buttons to match AudioManager's flags, so the panel
 * reflects the current audio state.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class SettingToggleClickListener extends ClickListener {
    final LevelScreen screen;

    SettingToggleClickListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        AudioManager.playSound("sound.button.click");
        if (AudioManager.musicEnabled) {
            this.screen.musicOnButton.setVisible(true);
            this.screen.musicOffButton.setVisible(false);
        } else {
            this.screen.musicOnButton.setVisible(false);
            this.screen.musicOffButton.setVisible(true);
        }

        if (AudioManager.soundEnabled) {
            this.screen.soundOnButton.setVisible(true);
            this.screen.soundOffButton.setVisible(false);
        } else {
            this.screen.soundOnButton.setVisible(false);
            this.screen.soundOffButton.setVisible(true);
        }

        // Opening starts from scale 0 and overshoots before settling: 1.1 over 0.2 s, then 0.9,
        // then 1.05, then 1.0, about 0.26 s in all.
        if (!this.screen.settingPanel.isVisible()) {
            this.screen.settingPanel.setScale(0.0F);
            this.screen.settingPanel.setVisible(true);
            this.screen.settingPanel.addAction(Actions.sequence(Actions.scaleTo(1.1F, 1.1F, 0.2F, Interpolation.exp5),
                    Actions.scaleTo(0.9F, 0.9F, 0.03F, Interpolation.exp5),
                    Actions.scaleTo(1.05F, 1.05F, 0.02F, Interpolation.exp5),
                    Actions.scaleTo(1.0F, 1.0F, 0.01F, Interpolation.exp5)));
        } else {
            // Closing shrinks the panel to scale 0 and only then runs HideSettingRunnable; hiding
            // it at once would cut the animation off.
            this.screen.settingPanel.addAction(Actions.sequence(Actions.scaleTo(1.1F, 1.1F, 0.02F, Interpolation.exp5),
                    Actions.scaleTo(0.0F, 0.0F, 0.2F, Interpolation.exp5),
                    Actions.run(new HideSettingRunnable(this))));
        }

        super.clicked(inputEvent, x, y);
    }
}
