package com.lorrolix.common.helper;

import java.util.Map;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;
import com.lorrolix.common.billing.BillingService;

/**
 * Stand-in for in-app billing: there is no product info, and every purchase answers unpaid.
 */
public class BillingHelper implements BillingService {
	public BillingHelper(Activity activity) {
	}

	@Override
	public Map<String, String> getProductInfo() {
		return null;
	}

	@Override
	public void purchase(String productId, LoadCallback cb) {
		Gdx.app.log("BillingHelper", "purchase " + productId + ": not paid");
		LoadResult result = new LoadResult();
		result.message = "Not paid";
		cb.onResult(result);
	}
}
