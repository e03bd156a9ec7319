package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Test button: runs the screen's user-by-channel test, then the default click handling.
 */
final class BmobUserByChannelTestListener extends ClickListener
{

    final BmobTestScreen owner;

    BmobUserByChannelTestListener(BmobTestScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        owner.runBmobUserByChannelTest();
        super.clicked(event, x, y);
    }
}
