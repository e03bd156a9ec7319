/*
 * Click handler for the recommendation icon: it plays the click sound, adds a new recommendation
 * dialog for the icon's game to the icon's parent, and logs a reminder-click event when analytics
 * is set.
 */
package com.elnevex.match3.core.promo;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.GameConstants;

/**
 * 推荐游戏提示监听器
 *
 */
final class RecommendIconListener extends ClickListener {

    final RecommendIcon icon;

    RecommendIconListener(RecommendIcon icon) {
        this.icon = icon;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        RecommendDialog dialog = new RecommendDialog(icon.recommendGame);
        // Each click adds a fresh dialog, so repeated clicks stack several dialogs. The icon must
        // already have a parent when it is clicked.
        icon.getParent().addActor(dialog);
        if (CommonServices.analytics != null) {
            CommonServices.analytics.logEvent(GameConstants.CLICK_RECOMMEND_REMINDER_EVENT);
        }

        super.clicked(event, x, y);
    }

}
