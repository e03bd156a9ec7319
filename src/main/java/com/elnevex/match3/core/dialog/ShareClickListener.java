/*
 * Handles the share button of the profile dialog: it captures the screen as a PNG, writes a
 * compressed JPG copy, and passes that copy with an online-configured message to the share
 * service.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.OnlineConfigUtil;
import com.lorrolix.common.utils.ScreenshotUtils;
import com.elnevex.match3.GameConstants;

final class ShareClickListener extends ClickListener {
    final ProfileDialog dialog;

    ShareClickListener(ProfileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");

        // The Android start sets the image and share services; without both, a click only plays
        // the sound.
        if (CommonServices.imageService != null && CommonServices.shareService != null) {
            // The current time in milliseconds keeps each screenshot name distinct.
            String baseFileName = GameConstants.ORG_SCREENSHOT_NAME + System.currentTimeMillis();
            // Captures the whole backbuffer at its current pixel size.
            String fileName = ScreenshotUtils.saveScreenshot(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), baseFileName + GameConstants.PNG_SUFFIX);
            // The JPG path is the PNG path with the screenshot name and suffix swapped.
            String localPathJpg = fileName.replace(GameConstants.ORG_SCREENSHOT_NAME, GameConstants.SCREENSHOT_NAME).replace(GameConstants.PNG_SUFFIX, GameConstants.JPG_SUFFIX);

            CommonServices.imageService.compress(fileName, localPathJpg, GameConstants.SHOT_SMALL_SIZE);
            String msg = OnlineConfigUtil.getValue("SHARE_CONTENT");
            // Without a SHARE_CONTENT value, the JPG is still written but nothing is shared.
            if (msg != null) {
                CommonServices.shareService.share(msg, localPathJpg);
            }
        }
        super.clicked(event, x, y);
    }
}
