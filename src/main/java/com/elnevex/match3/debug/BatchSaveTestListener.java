package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Test button: runs the dialog's batch-save test, then the default click handling.
 */
final class BatchSaveTestListener extends ClickListener
{

    final BmobTestDialog owner;

    BatchSaveTestListener(BmobTestDialog bmobtestdialog)
    {
        owner = bmobtestdialog;
    }

    @Override
    public final void clicked(InputEvent inputevent, float f, float f1)
    {
        owner.runBatchSaveTest();
        super.clicked(inputevent, f, f1);
    }
}
