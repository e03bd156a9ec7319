/*
 * Closes the settings panel with an animation on click. It plays the click sound and hides the
 * gray background at once. It then scales settingGroup briefly up and down to zero, and
 * CloseSubPanelRunnable finishes once the panel has shrunk.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class CloseSubPanelClickListener extends ClickListener
{

    final GameScreen owner;

    CloseSubPanelClickListener(GameScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        owner.grayBackground.setVisible(false);
        // The panel stays on stage through the 0.22 s of scaling (0.02 s up, 0.2 s down) and is
        // only hidden at the end.
        owner.settingGroup.addAction(Actions.sequence(
            Actions.scaleTo(1.1F, 1.1F, 0.02F, Interpolation.exp5), Actions.scaleTo(0.0F, 0.0F, 0.2F, Interpolation.exp5), Actions.run(new CloseSubPanelRunnable(this))
        ));
        super.clicked(event, x, y);
    }
}
