/*
 * Menu share button. It saves a screenshot as a PNG and has the image service compress it to a JPG
 * path. It then shares that JPG with the SHARE_CONTENT text from the online config.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.OnlineConfigUtil;
import com.lorrolix.common.utils.ScreenshotUtils;
import com.elnevex.match3.GameConstants;

final class ShareListener extends ClickListener {
	final MenuScreen screen;

	ShareListener(MenuScreen screen) {
		this.screen = screen;
	}

	public final void clicked(InputEvent event, float x, float y) {
		AudioManager.playSound("sound.button.click");

		// Needs both a compressor and a share service, which the Android start sets. Without
		// either, the click only plays the sound.
		if (CommonServices.imageService != null && CommonServices.shareService != null) {
			// The millisecond timestamp gives each screenshot its own name; the PNG suffix is
			// added only when saving.
			String fileName = GameConstants.ORG_SCREENSHOT_NAME + System.currentTimeMillis();
			String path = ScreenshotUtils.saveScreenshot(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(),
					fileName + GameConstants.PNG_SUFFIX);
			// The JPG path swaps ORG_SCREENSHOT_NAME for SCREENSHOT_NAME and the PNG suffix for
			// the JPG one; replace changes every occurrence in the path, directory parts included.
			String jpgPath = path.replace(GameConstants.ORG_SCREENSHOT_NAME, GameConstants.SCREENSHOT_NAME)
					.replace(GameConstants.PNG_SUFFIX, GameConstants.JPG_SUFFIX);
			// Compression is requested before the content check, so it happens even when
			// SHARE_CONTENT is null and nothing is shared.
			CommonServices.imageService.compress(path, jpgPath, GameConstants.SHOT_SMALL_SIZE);

			String content = OnlineConfigUtil.getValue("SHARE_CONTENT");
			if (content != null) {
				CommonServices.shareService.share(content, jpgPath);
			}
		}

		super.clicked(event, x, y);
	}
}
