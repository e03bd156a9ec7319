/*
 * Closes the coin shop. It hides the gray backdrop and the dialog's own bar at once, then slides
 * the content 720 units left over 0.2 s. After that, RemoveDialogRunnable detaches the whole
 * dialog.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class CloseCoinDialogListener extends ClickListener {

    final BuyCoinDialog dialog;

    CloseCoinDialogListener(BuyCoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        dialog.grayBg.setVisible(false);
        // Only a bar the dialog built itself is hidden; a caller-owned bar, where withExtra is
        // false, stays visible.
        if (dialog.withExtra && dialog.extraActor != null) dialog.extraActor.setVisible(false);
        dialog.content.addAction(Actions.sequence(Actions.moveBy(-720.0f, 0, 0.2f,
                Interpolation.swingIn), Actions.run(new RemoveDialogRunnable(this))));
        super.clicked(event, x, y);
    }
}
