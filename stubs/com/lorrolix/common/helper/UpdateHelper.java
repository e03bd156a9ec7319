package com.lorrolix.common.helper;

import android.app.Activity;

/**
 * Stand-in for the app-update helper of the Android start; nothing reads it.
 */
public class UpdateHelper {
	public UpdateHelper(Activity activity) {
	}
}
