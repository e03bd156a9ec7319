package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Tap handler for unreadMessagesLabel; calls the static runUnreadMessagesTest through the class.
 */
final class UnreadMessagesTestListener extends ClickListener {
	final BmobTestDialog page;
	UnreadMessagesTestListener(BmobTestDialog p){
		page=p;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		BmobTestDialog.runUnreadMessagesTest();
		super.clicked(event, x, y);
	}
	
}
