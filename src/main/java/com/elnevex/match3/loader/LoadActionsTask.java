/*
 * Loads action definitions from anims/actions.xml, logging the start. Any exception is logged with
 * its stack trace and not rethrown.
 */
package com.elnevex.match3.loader;

import com.badlogic.gdx.Gdx;
import com.elnevex.match3.GameConstants;

public final class LoadActionsTask implements Runnable {
	@Override
	public final void run() {
		Gdx.app.log(GameConstants.APP_NAME, "loadActions()");
		try {
			com.lorrolix.common.uiediter.ActionLoader.loadActions("anims/actions.xml");
		} catch (Exception e) {
			Gdx.app.error(GameConstants.APP_NAME, "loadActions() - error,e=" + e.getMessage(), e);
		}
	}
}
