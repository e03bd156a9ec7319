package com.lorrolix.common.helper;

import java.io.File;
import java.io.IOException;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Asks the launcher for a home-screen shortcut that starts the game, and leaves the file
 * files/autoShare.png behind, by which the Android start knows the shortcut was asked for.
 */
public class ShortcutHelper {
	public static void createShortcut(Activity activity) {
		Intent launch = new Intent(Intent.ACTION_MAIN);
		launch.addCategory(Intent.CATEGORY_LAUNCHER);
		launch.setClass(activity, activity.getClass());
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
		activity.sendBroadcast(shortcut);
		try {
			new File(activity.getFilesDir(), "autoShare.png").createNewFile();
		} catch (IOException e) {
			Log.e("ShortcutHelper", "createShortcut", e);
		}
	}
}
