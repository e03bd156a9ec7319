/*
 * Shop button on the level screen: it plays the click sound, opens the booster shop through
 * showTopBarInfo and logs a shop-click event when an analytics service is present.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.GameConstants;

final class ShopClickListener extends ClickListener {
    final LevelScreen screen;

    ShopClickListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        AudioManager.playSound("sound.button.click");
        this.screen.showTopBarInfo();
        // Analytics is optional, so the event is skipped when the service is null.
        if (CommonServices.analytics != null) {
            CommonServices.analytics.logEvent(GameConstants.CLICK_SHOP_EVENT);
        }
        super.clicked(inputEvent, x, y);
    }
}
