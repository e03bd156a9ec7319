package com.lorrolix.common.entity.response;

import java.util.List;

import com.lorrolix.common.entity.RecommendGame;

/**
 * The server's answer to a list query: {"results":[...]}.
 */
public class RecommendGameResponse {
	private List<RecommendGame> results;

	public List<RecommendGame> getItems() {
		return results;
	}

	@Override
	public String toString() {
		return "RecommendGameResponse[results=" + results + "]";
	}
}
