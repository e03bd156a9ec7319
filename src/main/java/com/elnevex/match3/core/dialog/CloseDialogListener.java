/*
 * Closes the booster buy dialog at once, with no slide-out. First it asks the ItemPanel callback,
 * if there is one, to refresh its counts.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class CloseDialogListener extends ClickListener {
	
	final BoosterBuyDialog dialog;
	
	CloseDialogListener(BoosterBuyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
	    AudioManager.playSound("sound.button.click");
	    if (dialog.callback!=null)dialog.callback.refreshCounts();
	    dialog.remove();
	    super.clicked(event, x, y);
	}
}
