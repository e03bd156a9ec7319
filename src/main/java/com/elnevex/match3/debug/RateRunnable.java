package com.elnevex.match3.debug;

import com.badlogic.gdx.Gdx;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.OnlineConfigUtil;
import com.lorrolix.common.utils.PrefsStore;

/**
 * Rate button action: resumes the level, then opens the rating page from online config when one is
 * set.
 */
final class RateRunnable implements Runnable {
	final GameScreen scene;

	RateRunnable(GameScreen scene) {
		this.scene = scene;
	}

	@Override
	public final void run() {
		AudioManager.playSound("sound.button.click");
		// Clearing pauseState and restarting the timer happen even when no rating URL is
		// configured.
		this.scene.pauseState = 0;
		if (this.scene.levelTimer != null) {
			this.scene.levelTimer.start();
		}

		String url = OnlineConfigUtil.getValue("RATE_PAGE_URL");
		// The comment preference is written only when the URL is non-null and non-empty.
		if ((url != null) && (!"".equals(url))) {
			Gdx.net.openURI(OnlineConfigUtil.getValue("RATE_PAGE_URL"));
			PrefsStore.getInstance().putInt("comment", 1);
		}
	}
}
