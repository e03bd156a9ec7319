package com.lorrolix.common.ad;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;

/**
 * Stand-in for the ad SDK (banner, interstitial and rewarded video ads): no ad is ever ready,
 * and a rewarded ad answers "not rewarded". Each call is logged.
 */
public class AdHelper {
	public AdHelper(Activity activity) {
	}

	/** The banner. */
	public void show() {
		log("show");
	}

	/** An interstitial ad. */
	public void showAd() {
		log("showAd");
	}

	public void setCallback(LoadCallback callback) {
		log("setCallback");
	}

	public boolean isVideoAdReady() {
		log("isVideoAdReady");
		return false;
	}

	public void showRewardedAd(LoadCallback callback) {
		log("showRewardedAd");
		LoadResult result = new LoadResult();
		result.message = "No ad available";
		callback.onResult(result);
	}

	private static void log(String call) {
		Gdx.app.log("AdHelper", call + ": no ad service");
	}
}
