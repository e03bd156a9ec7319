package com.lorrolix.common.helper;

import java.io.File;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.Gdx;
import com.elnevex.socialize.ShareContent;
import com.elnevex.socialize.SocialUser;

/**
 * Stand-in for the share service (sharing to social platforms): text and image go to Android's
 * share sheet, where the player picks the app; a ShareContent is only logged.
 */
public class ShareHelper {
	private final Activity activity;

	public ShareHelper(Activity activity) {
		this.activity = activity;
	}

	public void share(String text, String imagePath) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("image/jpeg");
		send.putExtra(Intent.EXTRA_TEXT, text);
		send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
		activity.startActivity(Intent.createChooser(send, null));
	}

	public void share(ShareContent content, SocialUser user) {
		Gdx.app.log("ShareHelper", "share: " + content + " by " + user);
	}
}
