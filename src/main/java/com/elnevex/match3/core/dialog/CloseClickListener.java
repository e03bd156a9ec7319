/*
 * Handles the close button of the level start dialog. A click plays the button sound and hides the
 * gray backdrop at once. It then slides the dialog group 720 units left over 0.3 seconds with a
 * swing-in ease, and only after that move does CloseRunnable detach the dialog and run its close
 * callback.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class CloseClickListener extends ClickListener {
    final LevelStartDialog owner;
    private final Actor grayBg;
    private final Group dialogGroup;

    CloseClickListener(LevelStartDialog levelStartDialog, Actor grayBg, Group rootGroup) {
        owner = levelStartDialog;
        this.grayBg = grayBg;
        dialogGroup = rootGroup;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        grayBg.setVisible(false);
        dialogGroup.addAction(Actions.sequence(Actions.moveBy(-720, 0, 0.3f, Interpolation.swingIn), Actions.run(new CloseRunnable(this))));
        super.clicked(event, x, y);
    }
}
