/*
 * Loads the AnimationManager config from anims/animations.xml; Element's bomb effect is created
 * through that manager. Errors are logged, not rethrown.
 */
package com.elnevex.match3.loader;

import com.badlogic.gdx.Gdx;
import com.lorrolix.common.utils.AnimationManager;
import com.elnevex.match3.GameConstants;

public final class LoadAnimationsTask implements Runnable {
	@Override
	public final void run() {
		Gdx.app.log(GameConstants.APP_NAME, "loadAnimations()");
		try {
			AnimationManager.loadConfig("anims/animations.xml");
		} catch (Exception e) {
			Gdx.app.error(GameConstants.APP_NAME, "loadAnimations() - error,e=" + e.getMessage(), e);
		}
	}
}
