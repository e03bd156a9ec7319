package com.lorrolix.common.ad;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;

/**
 * Stand-in for the ad SDK (banner, interstitial and rewarded video ads): shows nothing. A rewarded
 * video is always ready and answers "rewarded" once "shown"; banner and interstitial calls only
 * log. Each call is logged.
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
		return true;
	}

	public void showRewardedAd(LoadCallback callback) {
		log("showRewardedAd");
		LoadResult result = new LoadResult();
		result.success = true;
		callback.onResult(result);
	}

	private static void log(String call) {
		Gdx.app.log("AdHelper", call + ": no ad is shown");
	}
}
