package com.elnevex.match3.debug;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.lorrolix.common.utils.ResourceLoader;

final class BackKeyProcessor extends InputMultiplexer {
    final LogoScreen screen;

    BackKeyProcessor(LogoScreen screen) {
        this.screen = screen;
    }

    /**
     * BACK (Escape on the desktop) disposes the shared resources and then exits. Every key, BACK
     * included, is still passed to super.
     */
    public final boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            ResourceLoader.getInstance().dispose();
            Gdx.app.exit();
        }
        return super.keyDown(keycode);
    }
}
