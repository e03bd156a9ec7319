package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Test button: runs the screen's save-level-data test, then the default click handling.
 */
final class SaveLevelDataTestListener extends ClickListener
{
    final BmobTestScreen owner;

    SaveLevelDataTestListener(BmobTestScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        owner.runSaveLevelDataTest();
        super.clicked(event, x, y);
    }
}
