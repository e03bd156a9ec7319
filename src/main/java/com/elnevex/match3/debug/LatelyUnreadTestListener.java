/*
 * On a click, runs BmobTestScreen's static lately-unread-messages test, then hands the event to
 * ClickListener's own clicked handling.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LatelyUnreadTestListener extends ClickListener {
	final BmobTestScreen page;
	LatelyUnreadTestListener(BmobTestScreen p){
		page=p;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		BmobTestScreen.runLatelyUnreadMessagesTest();
		super.clicked(event, x, y);
	}
	
}
