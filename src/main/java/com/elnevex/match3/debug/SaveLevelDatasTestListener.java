package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Test button: runs the dialog's multi-level save test, then the default click handling.
 */
final class SaveLevelDatasTestListener extends ClickListener
{

    final BmobTestDialog owner;

    SaveLevelDatasTestListener(BmobTestDialog bmobtestdialog)
    {
        owner = bmobtestdialog;
    }

    @Override
    public final void clicked(InputEvent inputevent, float f, float f1)
    {
        owner.runSaveLevelDatasTest();
        super.clicked(inputevent, f, f1);
    }
}
