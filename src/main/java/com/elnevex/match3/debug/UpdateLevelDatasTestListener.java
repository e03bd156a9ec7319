/*
 * On a click, runs BmobTestScreen's static test that updates level data and user info, then hands
 * the event to ClickListener's own clicked handling.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class UpdateLevelDatasTestListener extends ClickListener {
	final BmobTestScreen page;
	UpdateLevelDatasTestListener(BmobTestScreen p){
		page=p;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		BmobTestScreen.runUpdateLevelDatasTest();
		super.clicked(event, x, y);
	}
	
}
