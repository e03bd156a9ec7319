/*
 * Moves on from the success dialog to the next level. It plays the click sound, hides the dialog
 * and works out the next level number. It then has the screen show that level's intro, after which
 * LoadLevelRunnable opens the map at it.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.GameConstants;

final class NextLevelClickListener extends ClickListener
{

    final GameScreen owner;

    NextLevelClickListener(GameScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        owner.successDialog.setVisible(false);
        // Past GameConstants.LEVEL_COUNT it wraps to 1: if startLevel equals LEVEL_COUNT, nextLevel
        // becomes LEVEL_COUNT + 1, so level is 1.
        int nextLevel = owner.startLevel + 1;
        int level = nextLevel;
        if(nextLevel > GameConstants.LEVEL_COUNT)
            level = 1;
        // The runnable carries the already wrapped number, so the intro and the map get the same
        // level.
        owner.showLevelIntro(level, new LoadLevelRunnable(this, level));
        super.clicked(event, x, y);
    }
}
