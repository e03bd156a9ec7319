package com.lorrolix.common.utils;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Throws an actor: each frame it moves by its velocity (units per frame) and gravity pulls the
 * vertical velocity down (units per frame, per second). The motion ends once the actor has fallen
 * below the stage or left it.
 */
public class ParticleMotion {
	private Actor actor;
	private float gravity;
	private float velocityX;
	private float velocityY;
	private MotionListener listener;

	public void setActor(Actor actor) {
		this.actor = actor;
	}

	/** Starts again at rest. */
	public void reset() {
		gravity = 0;
		velocityX = 0;
		velocityY = 0;
		listener = null;
	}

	public void setGravity(float gravity) {
		this.gravity = gravity;
	}

	public void setVelocityX(float velocityX) {
		this.velocityX = velocityX;
	}

	public void setVelocityY(float velocityY) {
		this.velocityY = velocityY;
	}

	public void setListener(MotionListener listener) {
		this.listener = listener;
	}

	/** One frame of motion; returns false once the motion has ended. */
	boolean step(float delta) {
		actor.moveBy(velocityX, velocityY);
		velocityY -= gravity * delta;
		if (actor.getStage() == null
				|| actor.localToStageCoordinates(new Vector2()).y < -actor.getHeight()) {
			if (listener != null) {
				listener.onFinished();
			}
			return false;
		}
		return true;
	}
}
