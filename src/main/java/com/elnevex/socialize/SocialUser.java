/*
 * Holds a player's profile as plain fields with getters and setters; SocializeUser extends it as a
 * row of the server's user table, and Gson reads and writes its fields by name.
 */
package com.elnevex.socialize;

/**
 * A signed-in player: name and avatar from the sign-in platform, passed levels and total score
 * from the server.
 */
public class SocialUser {
	private String objectId;
	private String displayName;
	private String channalUserId;
	private String headPicUrl;
	private String headPicFileName;
	/**
	 * BmobHelper ranks users by these two totals, pass level first and then score, and uploads
	 * both together in one request.
	 */
	private int score;
	private int passLevel;

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/** The player's id on the sign-in platform. */
	public String getChannalUserId() {
		return channalUserId;
	}

	public void setChannalUserId(String channalUserId) {
		this.channalUserId = channalUserId;
	}

	public String getHeadPicUrl() {
		return headPicUrl;
	}

	public String getHeadPicFileName() {
		return headPicFileName;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getPassLevel() {
		return passLevel;
	}

	public void setPassLevel(int passLevel) {
		this.passLevel = passLevel;
	}

	@Override
	public String toString() {
		// Shows id, name, pass level and score only; the sign-in id and avatar fields are left
		// out.
		return "SocialUser[objectId=" + objectId + ",displayName=" + displayName + ",passLevel=" + passLevel
				+ ",score=" + score + "]";
	}
}
