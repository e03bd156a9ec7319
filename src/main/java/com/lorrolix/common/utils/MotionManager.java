/*
 * Keeps a static list of active ParticleMotions and advances each by the frame's delta time on
 * every tick. Any motion whose step reports that it has ended is removed.
 */
package com.lorrolix.common.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.badlogic.gdx.Gdx;

/**
 * Runs the particle motions: the screen calls tick() once per frame.
 */
public final class MotionManager {
	private static final List<ParticleMotion> motions = new ArrayList<ParticleMotion>();

	public static void add(ParticleMotion motion) {
		motions.add(motion);
	}

	public static void tick() {
		float delta = Gdx.graphics.getDeltaTime();
		for (Iterator<ParticleMotion> it = motions.iterator(); it.hasNext();) {
			// Removal goes through the iterator, so the list can shrink during the loop without a
			// ConcurrentModificationException.
			if (!it.next().step(delta)) {
				it.remove();
			}
		}
	}
}
