package com.elnevex.match3.debug;

import com.badlogic.gdx.Gdx;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;
import com.elnevex.match3.GameConstants;

/**
 * Callback for a level data submission that logs the same success message whatever the result
 * holds.
 */
final class LevelSubmitCallback implements LoadCallback {
	final GameScreen scene;

	LevelSubmitCallback(GameScreen scene) {
		this.scene = scene;
	}

	@Override
	public final void onResult(LoadResult result) {
		Gdx.app.log(GameConstants.APP_NAME, "submit levelData success");
	}
}
