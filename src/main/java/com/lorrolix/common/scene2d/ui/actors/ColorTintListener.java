/*
 * Tints a button's icon and label light gray while it is pressed, and back to white on release.
 */
package com.lorrolix.common.scene2d.ui.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * 着色器（按下/松开）。
 *
 */
final class ColorTintListener extends InputListener {
    final ImageLabelButton owner;

    ColorTintListener(ImageLabelButton owner) {
        this.owner = owner;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        owner.icon.setColor(Color.LIGHT_GRAY);
        owner.label.setColor(Color.LIGHT_GRAY);
        // Returning true claims the touch, which is what lets touchUp reach this listener and
        // restore the white colour.
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        owner.icon.setColor(Color.WHITE);
        owner.label.setColor(Color.WHITE);
        super.touchUp(event, x, y, pointer, button);
    }
}
