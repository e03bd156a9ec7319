/*
 * Mutable holder for one parsed animation definition; AnimationManager fills its fields from XML
 * and keeps the built frame regions in regions once they are made.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

final class AnimationData {
	final AnimationManager manager;
	String name;
	Float frameDuration;
	String playMode;
	String img;
	Integer sizeX;
	Integer sizeY;
	Integer frameNum;
	FrameData[] frames;
	TextureRegion[] regions;
	AnimationData(final AnimationManager manager) { this.manager = manager; }
}
