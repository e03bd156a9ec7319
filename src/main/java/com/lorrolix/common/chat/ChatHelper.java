/*
 * Starts ChatActivity for two players. Each player's objectId and display name go into a
 * two-element string array under the keys ChatActivity reads, with the id at index 0 and the name
 * at index 1, the order ChatActivity indexes them by.
 */
package com.lorrolix.common.chat;

import android.app.Activity;
import android.content.Intent;

import com.elnevex.socialize.SocialUser;

/**
 * The game's chat: opens ChatActivity between the signed-in player and another player.
 */
public class ChatHelper {
	private final Activity activity;

	public ChatHelper(Activity activity) {
		this.activity = activity;
	}

	public void sendChat(SocialUser me, SocialUser other) {
		Intent intent = new Intent(activity, ChatActivity.class);
		intent.putExtra(ChatActivity.ME, new String[] { me.getObjectId(), me.getDisplayName() });
		intent.putExtra(ChatActivity.OTHER, new String[] { other.getObjectId(), other.getDisplayName() });
		activity.startActivity(intent);
	}
}
