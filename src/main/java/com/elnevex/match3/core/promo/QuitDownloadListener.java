/*
 * Opens the recommended game's download page when the quit dialog's image is clicked. It uses the
 * Chinese link when the current language is zh and the English link otherwise, then logs an
 * analytics event if analytics is set.
 */
package com.elnevex.match3.core.promo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.LanguageManager;
import com.elnevex.match3.GameConstants;

/**
 * 点击图片打开推荐游戏的下载地址
 *
 */
final class QuitDownloadListener extends ClickListener {

    final QuitDialog dialog;

    QuitDownloadListener(QuitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");

        String url = dialog.recommendGame.getEnDownloadUrl();
        if ("zh".equals(LanguageManager.getInstance().getLanguage())) {
            url = dialog.recommendGame.getZhDownloadUrl();
        }
        // A null or empty link opens nothing, but the click is still logged. For example, a zh
        // user whose game has no Chinese link gets no page rather than the English one.
        if (url != null && !"".equals(url)) {
            Gdx.net.openURI(url);
        }

        if (CommonServices.analytics != null) {
            CommonServices.analytics.logEvent(GameConstants.CLICK_RECOMMEND_IMAGE_EVENT);
        }
        super.clicked(event, x, y);
    }

}
