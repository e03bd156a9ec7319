/*
 * Closes the no-more-moves dialog by sliding it up 1280 units over 0.4 seconds with a swing-in
 * curve. Only after that does it run NoMoreMovesCloseRunnable, so removal and the close callback
 * wait for the animation to end.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

/**
 * 点击关闭按钮时的点击事件响应
 *
 */
final class NoMoreMovesCloseListener extends ClickListener {

    final NoMoreMovesDialog dialog;

    NoMoreMovesCloseListener(final NoMoreMovesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        this.dialog.addAction(Actions.sequence(
                Actions.moveBy(0, 1280f, 0.4f, Interpolation.swingIn),
                Actions.run(new NoMoreMovesCloseRunnable(this))
        ));
        super.clicked(event, x, y);
    }
}
