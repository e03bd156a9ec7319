/*
 * Lets the tween engine read and write scene2d actor properties as float arrays, chosen by a tween
 * type code from 1 to 8. getValues fills the array with current values and returns how many it
 * wrote. The engine interpolates them and passes them to setValues, which applies them in the same
 * order. The codes are private, so callers must pass the matching numbers themselves.
 */
package com.elnevex.match3.core.tween;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import aurelienribon.tweenengine.TweenAccessor;

public class ActorAccessor implements TweenAccessor {

	// 补间类型
	private static final int X = 1;
	private static final int Y = 2;
	private static final int XY = 3;
	private static final int CENTER = 4;
	private static final int SCALE = 5;
	private static final int ROTATION = 6;
	private static final int OPACITY = 7;
	private static final int COLOR = 8;

	@Override
	public int getValues(Object target, int tweenType, float[] values) {
		Actor actor = (Actor) target;
		// Most types carry one value. The multi-value cases overwrite this, and an unknown type
		// gives -1.
		int valuesNum = 1;

		switch (tweenType) {
		case X:
			values[0] = actor.getX();
			break;
		case Y:
			values[0] = actor.getY();
			break;
		case XY:
			values[0] = actor.getX();
			values[1] = actor.getY();
			valuesNum = 2;
			break;
		// Reports the actor's midpoint. An actor at x 10 with width 40 gives 30, and setValues
		// subtracts the half width to get back to 10.
		case CENTER:
			values[0] = actor.getX() + actor.getWidth() / 2;
			values[1] = actor.getY() + actor.getHeight() / 2;
			valuesNum = 2;
			break;
		case SCALE:
			values[0] = actor.getScaleX();
			values[1] = actor.getScaleY();
			valuesNum = 2;
			break;
		case ROTATION:
			values[0] = actor.getRotation();
			break;
		case OPACITY:
			values[0] = actor.getColor().a;
			break;
		case COLOR:
			values[0] = actor.getColor().r;
			values[1] = actor.getColor().g;
			values[2] = actor.getColor().b;
			valuesNum = 3;
			break;

		default:
			// With assertions disabled, an unknown type returns -1.
			assert false;
			valuesNum = -1;
			break;
		}

		return valuesNum;
	}

	@Override
	public void setValues(Object target, int tweenType, float[] values) {
		Actor actor = (Actor) target;

		switch (tweenType) {
		case X:
			actor.setX(values[0]);
			break;
		case Y:
			actor.setY(values[0]);
			break;
		case XY:
			actor.setX(values[0]);
			actor.setY(values[1]);
			break;
		case CENTER:
			actor.setX(values[0] - actor.getWidth() / 2);
			actor.setY(values[1] - actor.getHeight() / 2);
			break;
		case SCALE:
			actor.setScale(values[0], values[1]);
			break;
		case ROTATION:
			actor.setRotation(values[0]);
			break;
		// Writes the new alpha and keeps the current RGB, then sets the color back on the actor.
		case OPACITY:
			Color color = actor.getColor();
			color.set(color.r, color.g, color.b, values[0]);
			actor.setColor(color);
			break;
		case COLOR:
			color = actor.getColor();
			// Changes only RGB and keeps the current alpha, so the opacity value tweened under
			// type 7 is not overwritten here.
			color.set(values[0], values[1], values[2], color.a);
			actor.setColor(color);
			break;
		default:
			assert false;
			break;
		}
	}

}
