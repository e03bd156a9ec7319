package com.lorrolix.common.utils;

/**
 * Hears that a {@link ParticleMotion} has ended.
 */
public interface MotionListener {
	void onFinished();
}
