/*
 * On a click, runs BmobTestScreen's static unread-messages query test, then hands the event to
 * ClickListener's own clicked handling.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class UnreadMessagesTestListener extends ClickListener {
	final BmobTestScreen page;
	UnreadMessagesTestListener(BmobTestScreen p){
		page=p;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		BmobTestScreen.runUnreadMessagesTest();
		super.clicked(event, x, y);
	}
	
}
