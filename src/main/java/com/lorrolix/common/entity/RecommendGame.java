/*
 * Plain data holder for one recommended-game record, with a getter and setter per field and no
 * logic of its own. It is the element type of RecommendGameResponse's results list.
 */
package com.lorrolix.common.entity;

/**
 * A recommended game: its name, pictures, download pages and icon place.
 */
public class RecommendGame {
	private String objectId;
	private String gameName;
	private String iconUrl;
	private String imageUrl;
	/**
	 * One download page per language; this class does not choose between them, the caller does.
	 */
	private String enDownloadUrl;
	private String zhDownloadUrl;
	/**
	 * Stored as given; no value is checked or interpreted here.
	 */
	private int state;
	/**
	 * Icon size and position are kept exactly as set; nothing in this class scales or checks them.
	 */
	private float iconWidth;
	private float iconHeight;
	private float iconX;
	private float iconY;
	/**
	 * The game's package name, which a check such as AppHelper.isInstalled can take to see whether
	 * the game is already on the device.
	 */
	private String packageName;

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getEnDownloadUrl() {
		return enDownloadUrl;
	}

	public void setEnDownloadUrl(String enDownloadUrl) {
		this.enDownloadUrl = enDownloadUrl;
	}

	public String getZhDownloadUrl() {
		return zhDownloadUrl;
	}

	public void setZhDownloadUrl(String zhDownloadUrl) {
		this.zhDownloadUrl = zhDownloadUrl;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public float getIconWidth() {
		return iconWidth;
	}

	public void setIconWidth(float iconWidth) {
		this.iconWidth = iconWidth;
	}

	public float getIconHeight() {
		return iconHeight;
	}

	public void setIconHeight(float iconHeight) {
		this.iconHeight = iconHeight;
	}

	public float getIconX() {
		return iconX;
	}

	public void setIconX(float iconX) {
		this.iconX = iconX;
	}

	public float getIconY() {
		return iconY;
	}

	public void setIconY(float iconY) {
		this.iconY = iconY;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
