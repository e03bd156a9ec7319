/*
 * Closes LevelScreen's settingPanel with an animation. After the click sound, the panel swells to
 * 1.1 in 0.02 s and shrinks to zero over 0.2 s. Only then does MenuHideRunnable hide it, so the
 * panel stays visible while it shrinks.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class MenuHideListener extends ClickListener {
	final LevelScreen screen;

	MenuHideListener(LevelScreen screen) {
		this.screen = screen;
	}

	public final void clicked(InputEvent event, float x, float y) {
		AudioManager.playSound("sound.button.click");
		this.screen.settingPanel.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.02f, Interpolation.exp5),
				Actions.scaleTo(0.0f, 0.0f, 0.2f, Interpolation.exp5), Actions.run(new MenuHideRunnable(this))));
		super.clicked(event, x, y);
	}
}
