package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Test button: runs the screen's batch-save test, then the default click handling.
 */
final class BatchSaveTestListener extends ClickListener
{

    final BmobTestScreen owner;

    BatchSaveTestListener(BmobTestScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        owner.runBatchSaveTest();
        super.clicked(event, x, y);
    }
}
