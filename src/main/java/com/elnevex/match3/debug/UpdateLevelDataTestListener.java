package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Test button: runs the dialog's update-level-data test, then the default click handling.
 */
final class UpdateLevelDataTestListener extends ClickListener
{
    final BmobTestDialog owner;

    UpdateLevelDataTestListener(BmobTestDialog bmobtestdialog)
    {
        owner = bmobtestdialog;
    }

    @Override
    public final void clicked(InputEvent inputevent, float f, float f1)
    {
        owner.runUpdateLevelDataTest();
        super.clicked(inputevent, f, f1);
    }
}
