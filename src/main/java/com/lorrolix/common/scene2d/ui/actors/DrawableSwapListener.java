/*
 * Shows the pressed drawable on a button's icon while it is touched, and the normal drawable once
 * it is released.
 */
package com.lorrolix.common.scene2d.ui.actors;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * 更换图片（按下/松开）。
 *
 */
final class DrawableSwapListener extends InputListener {
    final ImageLabelButton owner;
    private final Drawable pressedDrawable;
    private final Drawable normalDrawable;

    DrawableSwapListener(ImageLabelButton owner, Drawable pressedDrawable, Drawable normalDrawable) {
        this.owner = owner;
        this.pressedDrawable = pressedDrawable;
        this.normalDrawable = normalDrawable;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        owner.icon.setDrawable(pressedDrawable);
        // Returning true claims the touch, so touchUp is delivered here even when the pointer is
        // released outside the button.
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Restores the normal drawable wherever the touch ended.
        owner.icon.setDrawable(normalDrawable);
        super.touchUp(event, x, y, pointer, button);
    }
}
