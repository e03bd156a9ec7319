/*
 * Loads online configs through OnlineConfigUtil, logging the start. Any exception is logged under
 * the app name and not rethrown, so the caller goes on.
 */
package com.elnevex.match3.loader;

import com.badlogic.gdx.Gdx;
import com.lorrolix.common.utils.OnlineConfigUtil;
import com.elnevex.match3.GameConstants;

public final class LoadOnlineConfigsTask implements Runnable {
	@Override
	public final void run() {
		Gdx.app.log(GameConstants.APP_NAME, "loadOnlineConfigs()");
		try {
			OnlineConfigUtil.loadOnlineConfigs();
		} catch (Exception e) {
			Gdx.app.error(GameConstants.APP_NAME, "loadOnlineConfigs() - error,e=" + e.getMessage(), e);
		}
	}
}
