package com.elnevex.match3.debug;

import com.lorrolix.common.utils.GameHolder;

/**
 * 
 * Base UI group whose dispose also disposes the running game.
 * 
 */
public class BaseUiGroup extends com.lorrolix.common.scene2d.ui.widget.BaseWidget {
	@Override
	public void dispose(){
		GameHolder.getGame().dispose();
		super.dispose();
	}
}
