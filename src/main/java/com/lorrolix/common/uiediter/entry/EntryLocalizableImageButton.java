/*
 * A button entry with image references for the up, down and checked states, stored as raw strings
 * on top of the base layout fields.
 */
package com.lorrolix.common.uiediter.entry;

public final class EntryLocalizableImageButton extends EntryBase{
	private String imageUp;
	private String imageDown;
	private String imageChecked;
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
	@Override
	public final String toString() {
		return "EntryLocalizableImageButton [imageUp=" + imageUp
				+ ", imageDown=" + imageDown + ", imageChecked="
				+ imageChecked + "]";
	}
}
