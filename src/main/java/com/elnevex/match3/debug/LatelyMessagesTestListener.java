/*
 * On a click, runs BmobTestScreen's static lately-messages test, then hands the event to
 * ClickListener's own clicked handling.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LatelyMessagesTestListener extends ClickListener {
	final BmobTestScreen page;
	LatelyMessagesTestListener(BmobTestScreen p){
		page=p;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		BmobTestScreen.runLatelyMessagesTest();
		super.clicked(event, x, y);
	}
	
}
