package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Test button: runs the dialog's save-level-data test, then the default click handling.
 */
final class SaveLevelDataTestListener extends ClickListener
{
    final BmobTestDialog owner;

    SaveLevelDataTestListener(BmobTestDialog bmobtestdialog)
    {
        owner = bmobtestdialog;
    }

    @Override
    public final void clicked(InputEvent inputevent, float f, float f1)
    {
        owner.runSaveLevelDataTest();
        super.clicked(inputevent, f, f1);
    }
}
