/*
 * On a click, runs BmobTestScreen's static mark-message-read test, then hands the event to
 * ClickListener's own clicked handling.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MarkReadTestListener extends ClickListener {
	final BmobTestScreen page;
	MarkReadTestListener(BmobTestScreen p){
		page=p;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		BmobTestScreen.runMarkMessageReadedTest();
		super.clicked(event, x, y);
	}
	
}
