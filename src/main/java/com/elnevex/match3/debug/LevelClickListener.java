/*
 * Click handler for one level button on the map: it plays the click sound and asks the level
 * screen to open the start dialog for the level number given at construction.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class LevelClickListener extends ClickListener {
    final LevelScreen screen;
    private final int level;

    LevelClickListener(LevelScreen screen, int level) {
        this.screen = screen;
        this.level = level;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float x, float y) {
        AudioManager.playSound("sound.button.click");
        screen.showLevelInfo(level);
        super.clicked(inputEvent, x, y);
    }
}
