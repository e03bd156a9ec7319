/*
 * Opens or closes MenuScreen's settings group from the menu panel. Each click first syncs the
 * on/off button pairs to AudioManager's flags, then uses the group's visibility to pick the open
 * or close animation.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class SettingsToggleListener extends ClickListener {
	final MenuScreen screen;

	SettingsToggleListener(MenuScreen screen) {
		this.screen = screen;
	}

	public final void clicked(InputEvent event, float x, float y) {
		AudioManager.playSound("sound.button.click");

		// Exactly one button of each pair is made visible, matching the current flag, so the panel
		// always shows the real state when it opens.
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

		// Opening: the scale is reset to 0 before the group is shown. It then goes to 1.1 over 0.2
		// s, then 0.9, 1.05 and 1.0 in quick steps, 0.26 s in all.
		if (!this.screen.settingsGroup.isVisible()) {
			this.screen.settingsGroup.setScale(0.0f);
			this.screen.settingsGroup.setVisible(true);
			this.screen.settingsGroup.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.2f, Interpolation.exp5),
					Actions.scaleTo(0.9f, 0.9f, 0.03f, Interpolation.exp5), Actions.scaleTo(1.05f, 1.05f, 0.02f, Interpolation.exp5),
					Actions.scaleTo(1.0f, 1.0f, 0.01f, Interpolation.exp5)));
		} else {
			// Closing: the group stays visible while it swells to 1.1 and shrinks to 0;
			// SettingsCloseRunnable hides it only afterwards.
			this.screen.settingsGroup.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.02f, Interpolation.exp5),
					Actions.scaleTo(0.0f, 0.0f, 0.2f, Interpolation.exp5), Actions.run(new SettingsCloseRunnable(this))));
		}

		super.clicked(event, x, y);
	}
}
