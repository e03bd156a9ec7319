package com.lorrolix.common.helper;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.elnevex.socialize.ShareContent;
import com.elnevex.socialize.SocialUser;

/**
 * Stand-in for the share service (sharing to social platforms): it logs what it was asked to share
 * and returns.
 */
public class ShareHelper {
	public ShareHelper(Activity activity) {
	}

	public void share(String text, String imagePath) {
		Gdx.app.log("ShareHelper", "share: " + text + " " + imagePath);
	}

	public void share(ShareContent content, SocialUser user) {
		Gdx.app.log("ShareHelper", "share: " + content + " by " + user);
	}
}
