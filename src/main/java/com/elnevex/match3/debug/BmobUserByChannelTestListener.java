package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Test button: runs the dialog's user-by-channel test, then the default click handling.
 */
final class BmobUserByChannelTestListener extends ClickListener
{

    final BmobTestDialog owner;

    BmobUserByChannelTestListener(BmobTestDialog bmobtestdialog)
    {
        owner = bmobtestdialog;
    }

    @Override
    public final void clicked(InputEvent inputevent, float f, float f1)
    {
        owner.runBmobUserByChannelTest();
        super.clicked(inputevent, f, f1);
    }
}
