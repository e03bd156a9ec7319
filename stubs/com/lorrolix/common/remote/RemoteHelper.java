package com.lorrolix.common.remote;

import android.app.Activity;

/**
 * Stand-in for the remote-message helper of the Android start; nothing reads it.
 */
public class RemoteHelper {
	public RemoteHelper(Activity activity) {
	}
}
