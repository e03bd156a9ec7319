package com.lorrolix.common.helper;

import java.io.File;
import java.io.IOException;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the home-screen shortcut helper: it logs the request and leaves the file
 * files/autoShare.png behind, by which the Android start knows the shortcut was made.
 */
public class ShortcutHelper {
	public static void createShortcut(Activity activity) {
		Log.i("ShortcutHelper", "createShortcut for " + activity.getPackageName());
		try {
			new File(activity.getFilesDir(), "autoShare.png").createNewFile();
		} catch (IOException e) {
			Log.e("ShortcutHelper", "createShortcut", e);
		}
	}
}
