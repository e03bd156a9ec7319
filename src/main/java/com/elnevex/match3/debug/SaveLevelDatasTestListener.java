package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Test button: runs the screen's multi-level save test, then the default click handling.
 */
final class SaveLevelDatasTestListener extends ClickListener
{

    final BmobTestScreen owner;

    SaveLevelDatasTestListener(BmobTestScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        owner.runSaveLevelDatasTest();
        super.clicked(event, x, y);
    }
}
