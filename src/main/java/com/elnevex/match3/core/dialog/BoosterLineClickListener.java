/*
 * When an unlocked shop row is clicked, it opens a BoosterBuyDialog for that row's type, centered
 * in the owning shop, and passes the shop's banner as the coin bar.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class BoosterLineClickListener extends ClickListener {
	
	final BoosterLineGroup line;

	BoosterLineClickListener(BoosterLineGroup line) {
		this.line = line;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
	    AudioManager.playSound("sound.button.click");
	    TopBag topBag = null;
	    if (line.owner.banner != null) topBag = line.owner.banner;
	    
	    // withExtra is false, so the dialog keeps the banner instead of building its own bar. With
	    // a null ItemPanel callback, only the banner is refreshed after a purchase.
	    BoosterBuyDialog dialog = new BoosterBuyDialog(line.boosterType,false,topBag, null);
	    dialog.setPosition(line.owner.getWidth() / 2 - dialog.getWidth() / 2, line.owner.getHeight() / 2
	            - dialog.getHeight() / 2);
	    line.owner.addActor(dialog);
	    super.clicked(event, x, y);
	}
}
