package com.lorrolix.common.scene2d.actions;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

/**
 * Moves an actor to a point. Without a duration the flight takes 0.7 s; a flight may take a random
 * extra time, so a group of flyers lands one by one.
 */
public class FlyToAction extends MoveToAction {
	public FlyToAction() {
	}

	public FlyToAction(float x, float y) {
		this(x, y, 0.7f);
	}

	public FlyToAction(float x, float y, float duration) {
		setPosition(x, y);
		setDuration(duration);
	}

	/** Mode 0 is the plain flight. */
	public FlyToAction(float x, float y, float duration, byte mode) {
		this(x, y, duration);
	}

	/** With randomExtra set, up to extraTime more seconds are added. */
	public FlyToAction(float x, float y, float duration, float extraTime, boolean randomExtra) {
		this(x, y, randomExtra ? duration + MathUtils.random(extraTime) : duration);
	}

	public void setTarget(float x, float y) {
		setPosition(x, y);
	}
}
