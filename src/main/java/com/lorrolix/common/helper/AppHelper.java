/*
 * Answers whether a package is installed by asking the PackageManager for its info;
 * NameNotFoundException means not installed.
 */
package com.lorrolix.common.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lorrolix.common.CommonServices;

/**
 * The installed-app check: whether a package is installed on the device.
 */
public class AppHelper implements CommonServices.AppService {
	private final PackageManager packageManager;

	public AppHelper(Context context) {
		packageManager = context.getPackageManager();
	}

	@Override
	public boolean isInstalled(String packageName) {
		try {
			// Flags 0 asks for the basic info only; only whether the call succeeds matters here.
			packageManager.getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
