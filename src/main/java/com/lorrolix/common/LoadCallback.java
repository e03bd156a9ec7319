package com.lorrolix.common;

/**
 * Receives the result of a call that may finish later (backend, sign-in, ads, billing, downloads).
 */
public interface LoadCallback {
	void onResult(LoadResult result);
}
