package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Test button: runs the screen's all-level-data test, then the default click handling.
 */
final class AllLevelDataTestListener extends ClickListener
{

    final BmobTestScreen owner;

    AllLevelDataTestListener(BmobTestScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        owner.runAllLevelDataTest();
        super.clicked(event, x, y);
    }
}
