/*
 * On a click, runs BmobTestScreen's static chat-message save test, then lets ClickListener's own
 * clicked handling process the event.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ChatMessageTestListener extends ClickListener {
	final BmobTestScreen page;
	ChatMessageTestListener(BmobTestScreen p){
		page=p;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		BmobTestScreen.runSaveChatMessageTest();
		super.clicked(event, x, y);
	}
	
}
