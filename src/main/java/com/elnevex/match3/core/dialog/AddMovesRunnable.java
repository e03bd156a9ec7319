package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class AddMovesRunnable implements Runnable{
	private final Image img;
	final BoosterItem bi;
	AddMovesRunnable(BoosterItem bi,Image img) {
		this.bi  = bi;
		this.img = img;
	}
	@Override
	public final void run() {
		// Runs when the fly animation finishes: drop the icon, add the moves, spend one booster and
		// clear the selection, refresh.
		img.remove();
		bi.owner.listener.addMovesBonus();
		bi.owner.playBooster(bi.getBoosterType());
		bi.owner.refreshCounts();
	}
}
