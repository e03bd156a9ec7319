/*
 * Adds a fixed 100 to the stored coins, the same amount AdResultRunnable flies, and refreshes the
 * coin bar if the dialog has one.
 */
package com.elnevex.match3.core.dialog;

import com.elnevex.match3.core.utils.GameProgress;

final class RewardCoinsRunnable implements Runnable {
	
	final BuyCoinDialog dialog;
	
	RewardCoinsRunnable(BuyCoinDialog dialog) {
		this.dialog = dialog;
	}

	@Override
    public final void run() {
        int coins = GameProgress.getCoins();
        GameProgress.setCoins(coins + 100);
        if (dialog.extraActor != null) dialog.extraActor.refresh();
    }
}
