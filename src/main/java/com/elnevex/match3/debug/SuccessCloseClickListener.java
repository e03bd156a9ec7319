/*
 * Closes the success dialog and returns to the map. It plays the click sound, pauses the game
 * music and hides the given actor. It then slides the success dialog left by the whole stage width
 * over 0.3 s, and SlideOutRunnable hides it and switches screen when done.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class SuccessCloseClickListener extends ClickListener
{

    final GameScreen owner;
    private final Actor targetActor;

    SuccessCloseClickListener(GameScreen screen, Actor actor)
    {
        owner = screen;
        targetActor = actor;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        AudioManager.pauseMusic("music.game.bg");
        targetActor.setVisible(false);
        // Moving by the full stage width takes the dialog past the left edge; for a 480-wide stage
        // its x drops by 480.
        owner.successDialog.addAction(Actions.sequence(
            Actions.moveBy(-owner.stage.getWidth(), 0.0F, 0.3F, Interpolation.swingIn), Actions.run(new SlideOutRunnable(this))
        ));
        super.clicked(event, x, y);
    }
}
