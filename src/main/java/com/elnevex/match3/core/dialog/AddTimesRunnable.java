package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class AddTimesRunnable implements Runnable{
	private final Image img;
	final BoosterItem bi;
	AddTimesRunnable(BoosterItem bi,Image img) {
		this.bi = bi;
		this.img =img;
	}

	@Override
	public final void run() {
		// Runs when the fly animation finishes; the icon is removed before stock changes.
		img.remove();
		bi.owner.topPanel.decreaseCount();
		bi.consume();
		bi.owner.refreshItems();
	}
}
