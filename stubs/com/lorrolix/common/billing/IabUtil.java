package com.lorrolix.common.billing;

/**
 * Stand-in for the in-app billing helper that takes the billing screen's activity results: it
 * handles none, so the activity passes each one on.
 */
public class IabUtil {
	public boolean isHandled() {
		return false;
	}
}
