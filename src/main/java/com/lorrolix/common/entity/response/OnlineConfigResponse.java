package com.lorrolix.common.entity.response;

import java.util.List;

import com.lorrolix.common.entity.OnlineConfig;

/**
 * The server's answer to a list query: {"results":[...]}.
 */
public class OnlineConfigResponse {
	private List<OnlineConfig> results;

	public List<OnlineConfig> getItems() {
		return results;
	}

	@Override
	public String toString() {
		return "OnlineConfigResponse[results=" + results + "]";
	}
}
