/*
 * An image entry that keeps one drawable string alongside the base layout fields.
 */
package com.lorrolix.common.uiediter.entry;

public final class EntryLocalizableImage extends EntryBase{
	
	private String drawable;

	public final String getDrawable() {
		return drawable;
	}

	public final void setDrawable(String drawable) {
		this.drawable = drawable;
	}

	@Override
	public final String toString() {
		return "EntryLocalizableImage [drawable=" + drawable + "]";
	}
}
