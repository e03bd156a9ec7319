package com.lorrolix.common.utils;

/**
 * Durations of moves.
 */
public final class MoveUtils {
	/** Seconds to go from (x1, y1) to (x2, y2) at the given speed in units per second. */
	public static float calcDuration(float x1, float y1, float x2, float y2, float speed) {
		float dx = x2 - x1;
		float dy = y2 - y1;
		return (float) Math.sqrt(dx * dx + dy * dy) / speed;
	}
}
