package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng analytics' session calls (the SDK's own short names): a() on pause, b() on
 * resume; they log and return.
 */
public class f {
	public static void a(Context context) {
		Log.i("UmengAnalytics", "onPause");
	}

	public static void b(Context context) {
		Log.i("UmengAnalytics", "onResume");
	}
}
