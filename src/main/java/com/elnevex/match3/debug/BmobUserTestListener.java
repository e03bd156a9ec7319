package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Tap handler for bmobUserLabel; calls the static runBmobUserTest through the class.
 */
final class BmobUserTestListener extends ClickListener {
	final BmobTestDialog page;
	BmobUserTestListener(BmobTestDialog p){
		page=p;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		BmobTestDialog.runBmobUserTest();
		super.clicked(event, x, y);
	}
	
}
