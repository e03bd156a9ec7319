package com.lorrolix.common.helper;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;
import com.elnevex.socialize.SocialHub;
import com.elnevex.socialize.SocialScore;
import com.elnevex.socialize.bmob.BmobHelper;
import com.elnevex.socialize.bmob.entity.LevelData;
import com.elnevex.socialize.bmob.entity.SocializeUser;

/**
 * Stand-in for the social sign-in SDK. login() signs in one local player: the game's server
 * (BmobHelper) is asked for it by its sign-in id and registers it on the first login; the result
 * goes to SocialHub.loginCallback. The player's level scores are read from and uploaded to the
 * server.
 */
public class SocialLoginHelper {
	/** The local player's id and name on the sign-in platform. */
	static final String LOCAL_USER_ID = "local";
	static final String LOCAL_USER_NAME = "Player";

	private SocializeUser currentUser;

	public SocialLoginHelper(Activity activity) {
	}

	public void login() {
		BmobHelper.getBmobUserByChannalUserId(LOCAL_USER_ID, found -> {
			if (found.success) {
				signedIn(found);
			} else {
				SocializeUser user = new SocializeUser();
				user.setChannalUserId(LOCAL_USER_ID);
				user.setDisplayName(LOCAL_USER_NAME);
				BmobHelper.saveBmobUser(user, this::signedIn);
			}
		});
	}

	private void signedIn(LoadResult result) {
		if (result.success) {
			currentUser = (SocializeUser) result.data;
		}
		if (SocialHub.loginCallback != null) {
			SocialHub.loginCallback.onResult(result);
		}
	}

	public boolean isLoggedIn() {
		return currentUser != null;
	}

	public SocializeUser getCurrentUser() {
		return currentUser;
	}

	/** The player's record of a level on the server; null if the level is not passed. */
	public SocialScore loadScore(int level) {
		final SocialScore[] score = new SocialScore[1];
		BmobHelper.getUserAllLevelData(currentUser.getObjectId(), result -> {
			for (LevelData row : (List<LevelData>) result.data) {
				if (row.getLevel() == level) {
					score[0] = row;
				}
			}
		});
		return score[0];
	}

	/**
	 * Saves a level result of the player as its record of that level, and with it the player's
	 * totals: the highest level passed and the sum of the level records.
	 */
	public void uploadLevelData(LevelData data, LoadCallback cb) {
		SocialScore old = loadScore(data.getLevel());
		data.setUserId(currentUser.getObjectId());
		currentUser.setPassLevel(Math.max(currentUser.getPassLevel(), data.getLevel()));
		currentUser.setScore(currentUser.getScore() - (old == null ? 0 : old.getScore()) + data.getScore());
		if (old == null) {
			List<SocialScore> rows = new ArrayList<SocialScore>();
			rows.add(data);
			BmobHelper.saveLevelDatasAndUpdateUserInfo(rows, currentUser, cb);
		} else {
			data.setObjectId(((LevelData) old).getObjectId());
			BmobHelper.updateLevelDatasAndUpdateUserInfo(data, currentUser, cb);
		}
	}
}
