/*
 * Starts a rewarded ad from the coin shop's watch-ad button. It logs the click and checks the
 * network through the dialog. If an ad is ready, it greys and disables the button, shows loading
 * text and passes an AdLoadedCallback whose result later resets the button. If no ad is ready, it
 * shows a red notice; with no ad service set, nothing more happens.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.FloatingTextUtils;
import com.elnevex.match3.GameConstants;

final class WatchAdListener extends ClickListener {
	
	final BuyCoinDialog dialog;  
	
	WatchAdListener(BuyCoinDialog dialog) {
		this.dialog = dialog;
	}

	@Override
    public final void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        if (CommonServices.analytics != null)
            CommonServices.analytics.logEvent(GameConstants.CLICK_AD_EVENT);
        if (dialog.isNetworkAvailable()) {
            if (CommonServices.adService != null) {
				if (CommonServices.adService.isVideoAdReady()) {
					// The button is disabled before the request, so further clicks start no second
					// ad until AdResultRunnable re-enables it on failure.
					dialog.watchAdButton.getIcon().setColor(Color.LIGHT_GRAY);
					dialog.watchAdButton.setTouchable(Touchable.disabled);
					AdLoadedCallback callback = new AdLoadedCallback(this);
					CommonServices.adService.showRewardedAd(callback);
					// Even if the callback fires inside showRewardedAd, its work is posted to a
					// later frame, so AdResultRunnable's "Free" still replaces this text.
					dialog.watchAdButton.setText("loading...");
				} else {
					FloatingTextUtils.showDelayedLabel("size40", "No ad available,try it later!",
							Color.RED, 3, dialog);
				}
			}
        }
        super.clicked(event, x, y);
    }
}
