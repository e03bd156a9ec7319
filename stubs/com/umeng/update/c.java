package com.umeng.update;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng app-update check (the SDK's own short names): it logs and returns.
 */
public class c {
	public static void a(Context context) {
		Log.i("UmengUpdate", "update check");
	}
}
