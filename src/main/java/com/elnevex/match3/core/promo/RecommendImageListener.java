/*
 * Opens the recommended game's download page when the recommendation dialog's image area is
 * clicked. It uses the Chinese link for language zh and the English link otherwise, then logs an
 * image-click event if analytics is set.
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
final class RecommendImageListener extends ClickListener {

    final RecommendDialog dialog;

    RecommendImageListener(RecommendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");

        // recommendGame is non-null here because the dialog attaches this listener only for a
        // non-null game.
        String url = dialog.recommendGame.getEnDownloadUrl();
        if ("zh".equals(LanguageManager.getInstance().getLanguage())) {
            url = dialog.recommendGame.getZhDownloadUrl();
        }
        if (url != null && !"".equals(url)) {
            Gdx.net.openURI(url);
        }

        if (CommonServices.analytics != null) {
            CommonServices.analytics.logEvent(GameConstants.CLICK_RECOMMEND_IMAGE_EVENT);
        }
        super.clicked(event, x, y);
    }

}
