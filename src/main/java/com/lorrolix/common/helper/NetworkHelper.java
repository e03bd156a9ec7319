/*
 * Reports network availability from the ConnectivityManager's active network; the manager is
 * fetched once in the constructor and queried again on each call.
 */
package com.lorrolix.common.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorrolix.common.CommonServices;

/**
 * The network check: whether the device has a connected network.
 */
public class NetworkHelper implements CommonServices.NetworkService {
	private final ConnectivityManager connectivityManager;

	public NetworkHelper(Context context) {
		connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@Override
	public boolean isNetworkAvailable() {
		NetworkInfo network = connectivityManager.getActiveNetworkInfo();
		// No active network gives null, which counts as unavailable, just like a network that
		// exists but is not connected.
		return network != null && network.isConnected();
	}
}
