package com.elnevex.socialize.bmob.entity;

import com.elnevex.socialize.SocialScore;

/**
 * A row of the server's level table: one user's result on one level.
 */
public class LevelData extends SocialScore {
	private String objectId;
	private String userId;

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "LevelData[objectId=" + objectId + ",userId=" + userId + ",level=" + getLevel() + ",score="
				+ getScore() + ",starNum=" + getStarNum() + "]";
	}
}
