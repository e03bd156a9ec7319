package com.lorrolix.common.helper;

import com.badlogic.gdx.Gdx;
import com.lorrolix.common.CommonServices;

/**
 * Stand-in for the analytics SDK (events, level start, win and lose): each call is logged.
 */
public class AnalyticsHelper implements CommonServices.Analytics {
	@Override
	public void logEvent(String event) {
		Gdx.app.log("Analytics", "event " + event);
	}

	@Override
	public void logLevelStart(String level) {
		Gdx.app.log("Analytics", "level start " + level);
	}

	@Override
	public void logLevelWin(String level) {
		Gdx.app.log("Analytics", "level win " + level);
	}

	@Override
	public void logLevelLose(String level) {
		Gdx.app.log("Analytics", "level lose " + level);
	}
}
