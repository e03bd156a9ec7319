package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.GameConstants;

/**
 * Hides the success dialog, shows the intro for the next level, then loads that level.
 */
final class NextLevelClickListener extends ClickListener
{

    final GameScreen owner;

    NextLevelClickListener(GameScreen gamescreen)
    {
        owner = gamescreen;
    }

    @Override
    public final void clicked(InputEvent inputevent, float f, float f1)
    {
        AudioManager.playSound("sound.button.click");
        owner.successDialog.setVisible(false);
        // Past GameConstants.LEVEL_COUNT it wraps to 1: if startLevel equals LEVEL_COUNT, j
        // becomes LEVEL_COUNT + 1, so i is 1.
        int j = owner.startLevel + 1;
        int i = j;
        if(j > GameConstants.LEVEL_COUNT)
            i = 1;
        owner.showLevelIntro(i, new LoadLevelRunnable(this, i));
        super.clicked(inputevent, f, f1);
    }
}
