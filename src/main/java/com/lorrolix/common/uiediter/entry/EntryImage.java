/*
 * An image entry that adds a drawable reference and a color, both raw strings, to the base layout
 * fields.
 */
package com.lorrolix.common.uiediter.entry;

public final class EntryImage extends EntryBase{
	
	private String drawable;
	
	private String color;

	public final String getDrawable() {
		return drawable;
	}

	public final void setDrawable(String drawable) {
		this.drawable = drawable;
	}

	public final String getColor() {
		return color;
	}

	public final void setColor(String color) {
		this.color = color;
	}

	@Override
	public final String toString() {
		return "EntryImage [drawable=" + drawable + ", color=" + color + "]";
	}
}
