/*
 * On a click, runs BmobTestScreen's static getBmobUser test, then passes the event on to
 * ClickListener's own clicked handling.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BmobUserTestListener extends ClickListener {
	final BmobTestScreen page;
	BmobUserTestListener(BmobTestScreen p){
		page=p;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		BmobTestScreen.runBmobUserTest();
		super.clicked(event, x, y);
	}
	
}
