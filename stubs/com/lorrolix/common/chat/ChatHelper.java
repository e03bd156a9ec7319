package com.lorrolix.common.chat;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.elnevex.socialize.SocialUser;

/**
 * Stand-in for the chat service: it logs whom a chat was asked between and returns.
 */
public class ChatHelper {
	public ChatHelper(Activity activity) {
	}

	public void sendChat(SocialUser me, SocialUser other) {
		Gdx.app.log("ChatHelper", "sendChat: " + me.getDisplayName() + " -> " + other.getDisplayName());
	}
}
