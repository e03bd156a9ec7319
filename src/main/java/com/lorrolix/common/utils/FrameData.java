/*
 * One parsed frame entry: its target index plus either a grid cell value or an image name.
 */
package com.lorrolix.common.utils;

final class FrameData {
	 final AnimationManager manager;
	int index;
	String value;
	String img;
	FrameData(final AnimationManager manager) { this.manager = manager; }
}
