/*
 * Opens a coin shop with its own top bar inside the booster dialog, after first sliding the
 * booster dialog's bar back up its height.
 */
package com.elnevex.match3.core.dialog;

final class OpenCoinShopRunnable implements Runnable {
	final BuyBoosterListener buyListener;

	OpenCoinShopRunnable(BuyBoosterListener buyListener) {
		this.buyListener = buyListener;
	}

	@Override
	public final void run() {
		BuyCoinDialog coinsShopDialog = new BuyCoinDialog((byte) 0);
		buyListener.dialog.raiseExtra();
		buyListener.dialog.addActor(coinsShopDialog);
	}

}
