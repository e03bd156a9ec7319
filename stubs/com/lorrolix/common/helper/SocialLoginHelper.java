package com.lorrolix.common.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import android.app.Activity;

import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;
import com.elnevex.socialize.SocialHub;
import com.elnevex.socialize.SocialScore;
import com.elnevex.socialize.bmob.BmobHelper;
import com.elnevex.socialize.bmob.entity.LevelData;
import com.elnevex.socialize.bmob.entity.SocializeUser;

/**
 * Stand-in for the social sign-in SDK. login() signs in one local player: the game's server is
 * asked for it by its sign-in id through BmobHelper and registers it on the first login; its level
 * records are loaded then and kept, so loadScore answers at once. The result goes to
 * SocialHub.loginCallback. A won level's record is kept and uploaded with the player's totals.
 */
public class SocialLoginHelper {
	/** The local player's id and name on the sign-in platform. */
	static final String LOCAL_USER_ID = "local";
	static final String LOCAL_USER_NAME = "Player";

	private SocializeUser currentUser;
	/** The player's level records by level, as kept on the server. */
	private final Map<Integer, LevelData> records = new ConcurrentHashMap<Integer, LevelData>();

	public SocialLoginHelper(Activity activity) {
	}

	public void login() {
		BmobHelper.getBmobUserByChannalUserId(LOCAL_USER_ID, found -> {
			SocializeUser user = (SocializeUser) found.data;
			if (!found.success) {
				signedIn(found, null);
			} else if (user == null) {
				SocializeUser created = new SocializeUser();
				created.setChannalUserId(LOCAL_USER_ID);
				created.setDisplayName(LOCAL_USER_NAME);
				BmobHelper.saveBmobUser(created, result -> signedIn(result, created));
			} else {
				BmobHelper.getUserAllLevelData(user.getObjectId(), result -> {
					if (result.success) {
						for (LevelData row : (List<LevelData>) result.data) {
							records.put(row.getLevel(), row);
						}
					}
					signedIn(result, user);
				});
			}
		});
	}

	private void signedIn(LoadResult result, SocializeUser user) {
		if (result.success) {
			currentUser = user;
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

	/** The player's record of a level; null if the level is not passed. */
	public SocialScore loadScore(int level) {
		return records.get(level);
	}

	/**
	 * Keeps a level result of the player as its record of that level and uploads it, with the
	 * player's totals: the highest level passed and the sum of the level records.
	 */
	public void uploadLevelData(LevelData data, LoadCallback cb) {
		LevelData old = records.put(data.getLevel(), data);
		data.setUserId(currentUser.getObjectId());
		currentUser.setPassLevel(Math.max(currentUser.getPassLevel(), data.getLevel()));
		currentUser.setScore(currentUser.getScore() - (old == null ? 0 : old.getScore()) + data.getScore());
		if (old == null) {
			List<SocialScore> rows = new ArrayList<SocialScore>();
			rows.add(data);
			BmobHelper.saveLevelDatasAndUpdateUserInfo(rows, currentUser, cb);
		} else {
			data.setObjectId(old.getObjectId());
			BmobHelper.updateLevelDatasAndUpdateUserInfo(data, currentUser, cb);
		}
	}
}
