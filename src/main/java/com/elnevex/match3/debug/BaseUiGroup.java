package com.elnevex.match3.debug;

import com.lorrolix.common.utils.ScreenManager;

/**
 * 
 * Base UI group whose dispose also disposes the running game.
 * 
 */
public class BaseUiGroup extends com.lorrolix.common.scene2d.ui.widget.BaseWidget {
	@Override
	public void dispose(){
		ScreenManager.getInstance().dispose();
		super.dispose();
	}
}
