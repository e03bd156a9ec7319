package com.lorrolix.common.billing;

import java.util.Map;

import com.lorrolix.common.LoadCallback;

/**
 * In-app billing as the coin shop uses it: the product info (its "price") and a purchase whose
 * outcome comes back through the callback.
 */
public interface BillingService {
	Map<String, String> getProductInfo();

	void purchase(String productId, LoadCallback cb);
}
