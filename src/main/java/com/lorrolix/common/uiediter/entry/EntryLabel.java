/*
 * A text label entry that adds font, text, color and size strings to the base layout fields.
 */
package com.lorrolix.common.uiediter.entry;

public final class EntryLabel extends EntryBase{
	private String font;
	private String text;
	private String color;
	public final String getFont() {
		return font;
	}
	public final void setFont(String font) {
		this.font = font;
	}
	public final String getText() {
		return text;
	}
	public final void setText(String text) {
		this.text = text;
	}
	public final String getColor() {
		return color;
	}
	public final void setColor(String color) {
		this.color = color;
	}
	/**
	 * size is set only through setSize, and toString is the only place it is read.
	 */
	private String size;
	
	public final void setSize(String size) {
		this.size = size;
	}
	@Override
	public final String toString() {
		return "EntryLabel [font=" + font + ", text=" + text + ", color="
				+ color + ", size=" + size + "]";
	}
}
