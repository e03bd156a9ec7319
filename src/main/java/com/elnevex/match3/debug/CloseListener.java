/*
 * When the close button is clicked, calls goBack on the stored test screen, then runs
 * ClickListener's default clicked handling.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class CloseListener extends ClickListener {
	final BmobTestScreen page;
	CloseListener(BmobTestScreen p){
		page=p;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		page.goBack();
		super.clicked(event, x, y);
	}
	
}
