/*
 * Opens or closes the settings panel from one button, depending on whether settingGroup is
 * visible. Before either, it syncs the music and sound buttons with AudioManager's flags so the
 * panel shows the current state. Opening calls showPauseDialog(false), grows settingGroup from
 * zero with an overshoot and shows the gray background at the end. Closing hides the gray
 * background and pause dialog at once, then shrinks the panel and hides it when done.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class TogglePanelClickListener extends ClickListener
{
    final GameScreen owner;

    TogglePanelClickListener(GameScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        // After each of these two checks exactly one button of the pair is visible.
        if(AudioManager.musicEnabled)
        {
            owner.musicOnButton.setVisible(true);
            owner.musicOffButton.setVisible(false);
        } else
        {
            owner.musicOnButton.setVisible(false);
            owner.musicOffButton.setVisible(true);
        }
        if(AudioManager.soundEnabled)
        {
            owner.soundOnButton.setVisible(true);
            owner.soundOffButton.setVisible(false);
        } else
        {
            owner.soundOnButton.setVisible(false);
            owner.soundOffButton.setVisible(true);
        }
        if(!owner.settingGroup.isVisible())
        {
            owner.showPauseDialog(false);
            owner.settingGroup.setScale(0.0F);
            owner.settingGroup.setVisible(true);
            // Grows to 1.1 in 0.2 s, then settles through 0.9, 1.05 and 1.0 over 0.06 s; the gray
            // background appears only after all 0.26 s.
            owner.settingGroup.addAction(Actions.sequence(
                Actions.scaleTo(1.1F, 1.1F, 0.2F, Interpolation.exp5), Actions.scaleTo(0.9F, 0.9F, 0.03F, Interpolation.exp5), Actions.scaleTo(1.05F, 1.05F, 0.02F, Interpolation.exp5), Actions.scaleTo(1.0F, 1.0F, 0.01F, Interpolation.exp5), Actions.run(new ShowGrayBackgroundRunnable(this))
            ));
        } else
        {
            owner.grayBackground.setVisible(false);
            owner.hidePauseDialog();
            owner.settingGroup.addAction(Actions.sequence(
                Actions.scaleTo(1.1F, 1.1F, 0.02F, Interpolation.exp5), Actions.scaleTo(0.0F, 0.0F, 0.2F, Interpolation.exp5), Actions.run(new HidePanelScaleRunnable(this))
            ));
        }
        super.clicked(event, x, y);
    }
}
