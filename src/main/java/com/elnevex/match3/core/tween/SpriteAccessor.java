/*
 * Lets the tween engine read and write Sprite properties. It uses the same eight type codes and
 * value layouts as the actor accessor, so a type number means the same property for both targets.
 * getValues writes current values and returns their count, and setValues applies interpolated
 * values in the same order.
 */
package com.elnevex.match3.core.tween;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import aurelienribon.tweenengine.TweenAccessor;

/**
 * 精灵元素精灵访问器
 */
public class SpriteAccessor implements TweenAccessor {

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
		Sprite sprite = (Sprite) target;
		// Defaults to one value. Position pairs, scale, and center report 2, color reports 3, and
		// unknown types give -1.
		int valuesNum = 1;

		switch (tweenType) {
		case X:
			values[0] = sprite.getX();
			break;
		case Y:
			values[0] = sprite.getY();
			break;
		case XY:
			values[0] = sprite.getX();
			values[1] = sprite.getY();
			valuesNum = 2;
			break;
		case CENTER:
			// A sprite at y 100 with height 60 reports a center y of 130, and setValues turns 130
			// back into 100.
			values[0] = sprite.getX() + sprite.getWidth() / 2;
			values[1] = sprite.getY() + sprite.getHeight() / 2;
			valuesNum = 2;
			break;
		case SCALE:
			values[0] = sprite.getScaleX();
			values[1] = sprite.getScaleY();
			valuesNum = 2;
			break;
		case ROTATION:
			values[0] = sprite.getRotation();
			break;
		case OPACITY:
			values[0] = sprite.getColor().a;
			break;
		case COLOR:
			values[0] = sprite.getColor().r;
			values[1] = sprite.getColor().g;
			values[2] = sprite.getColor().b;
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
		Sprite sprite = (Sprite) target;

		switch (tweenType) {
		case X:
			sprite.setX(values[0]);
			break;
		case Y:
			sprite.setY(values[0]);
			break;
		case XY:
			sprite.setX(values[0]);
			sprite.setY(values[1]);
			break;
		case CENTER:
			sprite.setX(values[0] - sprite.getWidth() / 2);
			sprite.setY(values[1] - sprite.getHeight() / 2);
			break;
		case SCALE:
			sprite.setScale(values[0], values[1]);
			break;
		case ROTATION:
			sprite.setRotation(values[0]);
			break;
		case OPACITY:
			// Only alpha takes the tweened value. The color is passed to setColor so the sprite
			// uses it.
			Color color = sprite.getColor();
			color.set(color.r, color.g, color.b, values[0]);
			sprite.setColor(color);
			break;
		case COLOR:
			color = sprite.getColor();
			// Replaces RGB and keeps alpha, so opacity and color tweens write separate channels.
			color.set(values[0], values[1], values[2], color.a);
			sprite.setColor(color);
			break;
		default:
			assert false;
			break;
		}
	}

}
