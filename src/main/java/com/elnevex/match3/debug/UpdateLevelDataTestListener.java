package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Test button: runs the screen's update-level-data test, then the default click handling.
 */
final class UpdateLevelDataTestListener extends ClickListener
{
    final BmobTestScreen owner;

    UpdateLevelDataTestListener(BmobTestScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        owner.runUpdateLevelDataTest();
        super.clicked(event, x, y);
    }
}
