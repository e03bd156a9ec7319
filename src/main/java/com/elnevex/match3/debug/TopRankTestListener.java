/*
 * On a click, calls runTopRankTest on the stored screen instance, then hands the event to
 * ClickListener's own clicked handling.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class TopRankTestListener extends ClickListener {
	final BmobTestScreen page;
	TopRankTestListener(BmobTestScreen p){
		page=p;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		page.runTopRankTest();
		super.clicked(event, x, y);
	}
	
}
