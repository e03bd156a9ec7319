package com.umeng.analytics.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics start-up call (the SDK's own short names): it logs and returns.
 */
public class a {
	public static void c(Context context) {
		Log.i("UmengAnalytics", "start");
	}
}
