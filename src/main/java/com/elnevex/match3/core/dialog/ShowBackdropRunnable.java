/*
 * Runs after the slide-in ends. It makes the gray backdrop visible, snaps its alpha to 0 and fades
 * it to 0.7 over 0.1 s, so the backdrop never flashes at full opacity.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ShowBackdropRunnable implements Runnable
{
    final BuyLivesDialog dialog;

    ShowBackdropRunnable(BuyLivesDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void run()
    {
        this.dialog.grayBackground.setVisible(true);
        this.dialog.grayBackground.addAction(Actions.sequence(Actions.alpha(0.0F), Actions.alpha(0.7F, 0.1F)));
    }
}
