/*
 * Centers an actor over an image and adds it to a group, but only when minCount is at least 2.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class CenterActorMin2Runnable implements Runnable {
	final GameScreen scene;
	private final Actor actor;
	private final Image image;
	private final Group group;
	private final int minCount;

	CenterActorMin2Runnable(GameScreen scene, int minCount,Actor actor, Image image, Group group) {
		this.scene = scene;
		this.minCount=minCount;
		this.actor = actor;
		this.image = image;
		this.group = group;
	}

	@Override
	public final void run() {
		
		if (minCount >= 2) {
			// Centering subtracts half the actor's size from the image's center: an image at x 100
			// with width 80 and an actor of width 40 gives 100 + 40 - 20 = 120.
			actor.setPosition(image.getX() + image.getWidth() / 2.0F - actor.getWidth() / 2.0F, image.getY() + image.getHeight() / 2.0F - actor.getHeight() / 2.0F);
			group.addActor(actor);
		}
	}
}
