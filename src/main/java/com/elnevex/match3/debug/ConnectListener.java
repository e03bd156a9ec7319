package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;

final class ConnectListener extends ClickListener {
    final MenuScreen screen;

    ConnectListener(MenuScreen screen) {
        this.screen = screen;
    }

    public final void clicked(InputEvent event, float x, float y) {
        // Ignored while a login is in progress. Without the Android start's network check the
        // network counts as available.
        if (!this.screen.connecting) {
            if (CommonServices.networkService == null || CommonServices.networkService.isNetworkAvailable()) {
                this.screen.startSocialLogin();
            } else {
                this.screen.showNetworkError();
            }
        }
    }
}
