/*
 * Loads four UI asset files in order within one try block. If one throws, the files after it are
 * skipped and the error is logged, not rethrown.
 */
package com.elnevex.match3.loader;

import com.badlogic.gdx.Gdx;
import com.lorrolix.common.uiediter.UIFactory;
import com.elnevex.match3.GameConstants;

public final class LoadUiTask implements Runnable {
	@Override
	public final void run() {
		Gdx.app.log(GameConstants.APP_NAME, "loadUI()");
		try {
			UIFactory.loadAssets("ui/common/common_ui.xml");
			UIFactory.loadAssets("ui/common/common_ui_2.xml");
			UIFactory.loadAssets("ui/common/common_ui_3.xml");
			UIFactory.loadAssets("ui/common/component.xml");

		} catch (Exception e) {
			Gdx.app.error(GameConstants.APP_NAME, "loadUI() - error,e=" + e.getMessage(), e);
		}
	}
}
