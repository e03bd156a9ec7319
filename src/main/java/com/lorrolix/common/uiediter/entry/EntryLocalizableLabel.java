/*
 * A label entry that stores a key string instead of literal text, together with font and color
 * strings, on top of the base layout fields.
 */
package com.lorrolix.common.uiediter.entry;

public final class EntryLocalizableLabel extends EntryBase{
	private String font;
	private String key;
	private String color;
	public final String getFont() {
		return font;
	}
	public final void setFont(String font) {
		this.font = font;
	}
	public final String getKey() {
		return key;
	}
	public final void setKey(String key) {
		this.key = key;
	}
	public final String getColor() {
		return color;
	}
	public final void setColor(String color) {
		this.color = color;
	}
	@Override
	public final String toString() {
		return "EntryLocalizableLabel [font=" + font + ", key=" + key
				+ ", color=" + color + "]";
	}
}
