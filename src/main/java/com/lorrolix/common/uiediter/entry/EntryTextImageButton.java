/*
 * A button entry that combines three state images (up, down, checked) with label-style font, text
 * and color strings. All of them are raw strings added to the base layout fields.
 */
package com.lorrolix.common.uiediter.entry;

public final class EntryTextImageButton extends EntryBase{
	private String imageUp;
	private String imageDown;
	private String imageChecked;
	private String font;
	private String text;
	private String color;
	public final String getImageUp() {
		return imageUp;
	}
	public final void setImageUp(String imageUp) {
		this.imageUp = imageUp;
	}
	public final String getImageDown() {
		return imageDown;
	}
	public final void setImageDown(String imageDown) {
		this.imageDown = imageDown;
	}
	/**
	 * imageChecked has no getter, so toString is the only place it is read.
	 */
	public final void setImageChecked(String imageChecked) {
		this.imageChecked = imageChecked;
	}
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
	@Override
	public final String toString() {
		return "EntryTextImageButton [imageUp=" + imageUp + ", imageDown="
				+ imageDown + ", imageChecked=" + imageChecked + ", font="
				+ font + ", text=" + text + ", color=" + color + "]";
	}
}
