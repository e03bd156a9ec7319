/*
 * Holds the layout attributes that every UI editor entry shares: id, position, size, visibility,
 * scale and rotation. Each is kept as the raw string that was read, not as a number or boolean.
 * The other entry classes extend it and add their own fields.
 */
package com.lorrolix.common.uiediter.entry;

/**
 * 
 * 基础类
 */
public class EntryBase {
	private String id;
	private String x;
	private String y;
	private String width;
	private String height;
	private String visible;
	private String scale;
	private String rotation;
	public final String getId() {
		return id;
	}
	public final void setId(String id) {
		this.id = id;
	}
	public final String getX() {
		return x;
	}
	public final void setX(String x) {
		this.x = x;
	}
	public final String getY() {
		return y;
	}
	public final void setY(String y) {
		this.y = y;
	}
	public final String getWidth() {
		return width;
	}
	public final void setWidth(String width) {
		this.width = width;
	}
	public final String getHeight() {
		return height;
	}
	public final void setHeight(String height) {
		this.height = height;
	}
	public final String getVisible() {
		return visible;
	}
	public final void setVisible(String visible) {
		this.visible = visible;
	}
	public final String getScale() {
		return scale;
	}
	public final void setScale(String scale) {
		this.scale = scale;
	}
	public final String getRotation() {
		return rotation;
	}
	public final void setRotation(String rotation) {
		this.rotation = rotation;
	}
	/**
	 * This method is not final so subclasses can replace it. The entry subclasses that override it
	 * print only their own fields, not these base values.
	 */
	@Override
	public String toString() {
		return "EntryBase [id=" + id + ", x=" + x + ", y=" + y + ", width="
				+ width + ", height=" + height + ", visible=" + visible
				+ ", scale=" + scale + ", rotation=" + rotation + "]";
	}
	
}
