/*
 * Closes the failure dialog on a click. It plays the click sound, stops the game music, hides the
 * given actor and slides the dialog off to the left, then runs an OpenGameScreenRunnable built on
 * this listener.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class FailureCloseClickListener extends ClickListener {
	final GameScreen scene;
	private final Actor actor;

	FailureCloseClickListener(GameScreen scene, Actor actor) {
		this.scene = scene;
		this.actor = actor;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		AudioManager.playSound("sound.button.click");
		AudioManager.stopMusic("music.game.bg");
		this.actor.setVisible(false);
		// The slide moves the dialog one full stage width over 0.3 s, and the runnable starts only
		// after the slide ends.
		this.scene.failureDialog.addAction(Actions.sequence(
				Actions.moveBy(-this.scene.stage.getWidth(), 0, 0.3f, Interpolation.swingIn), 
						Actions.run(new OpenGameScreenRunnable(this))));
		super.clicked(event, x, y);
	}
}
