/*
 * Applies a rewarded-ad result to the coin shop on the render thread and first resets the button
 * text that WatchAdListener set to loading. On success it stores the current time as the start of
 * the ad cooldown, refreshes the button, flies 100 coins and passes a RewardCoinsRunnable that
 * credits them. On failure it shows the message in red and re-enables the button that
 * WatchAdListener disabled.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.LoadResult;
import com.lorrolix.common.utils.FloatingTextUtils;
import com.lorrolix.common.utils.PrefsStore;
import com.elnevex.match3.GameConstants;

final class AdResultRunnable implements Runnable {
	private final LoadResult result;
	final AdLoadedCallback callback;
	
	AdResultRunnable(AdLoadedCallback callback,LoadResult result) {
		this.callback = callback;
		this.result = result;
	}

	@Override
	public final void run() {
		 BuyCoinDialog dialog = callback.adListener.dialog;
		dialog.watchAdButton.setText("Free");
		if (result.success) {
			// This must be stored before refreshAdButton so that the elapsed time it reads is
			// about 0, below 120000, and the button stays greyed and untouchable.
			PrefsStore.getInstance().putLong(BuyCoinDialog.lastClickAdTimeKey, System.currentTimeMillis());
			dialog.refreshAdButton();
			dialog.flyCoins(100, dialog.coinIcon, new RewardCoinsRunnable(dialog));
        	FloatingTextUtils.showDelayedLabel("size48", "Success get 100 coins!", Color.BLACK,3,dialog);
			if (CommonServices.analytics != null)
				CommonServices.analytics.logEvent(GameConstants.CLICK_AD_SUCC_EVENT);
		} else {
			FloatingTextUtils.showDelayedLabel("size40", result.message, Color.RED,3,dialog);
			dialog.watchAdButton.getIcon().setColor(Color.WHITE);
			dialog.watchAdButton.setTouchable(Touchable.enabled);
		}
	}
}
