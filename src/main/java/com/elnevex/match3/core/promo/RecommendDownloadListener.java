/*
 * Opens the recommended game's download link from the dialog's download button. It picks the
 * Chinese link when the language is zh and the English one otherwise, then logs an analytics
 * event.
 */
package com.elnevex.match3.core.promo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.utils.LanguageManager;
import com.elnevex.match3.GameConstants;

/**
 * 下载监听器
 *
 */
final class RecommendDownloadListener extends ClickListener {

    final RecommendDialog dialog;

    RecommendDownloadListener(RecommendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {

        String url = dialog.recommendGame.getEnDownloadUrl();
        if ("zh".equals(LanguageManager.getInstance().getLanguage())) {
            url = dialog.recommendGame.getZhDownloadUrl();
        }
        if (url != null && !"".equals(url)) {
            Gdx.net.openURI(url);
        }

        // It logs the same image-click event as the image handler, so download-button clicks
        // cannot be told apart from image clicks by event name. No click sound is played here.
        if (CommonServices.analytics != null) {
            CommonServices.analytics.logEvent(GameConstants.CLICK_RECOMMEND_IMAGE_EVENT);
        }

        super.clicked(event, x, y);
    }

}
