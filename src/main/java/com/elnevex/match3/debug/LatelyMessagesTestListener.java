package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Tap handler for latelyMessagesLabel; calls the static runLatelyMessagesTest through the class.
 */
final class LatelyMessagesTestListener extends ClickListener {
	final BmobTestDialog page;
	LatelyMessagesTestListener(BmobTestDialog p){
		page=p;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		BmobTestDialog.runLatelyMessagesTest();
		super.clicked(event, x, y);
	}
	
}
