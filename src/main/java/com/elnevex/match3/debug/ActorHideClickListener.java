/*
 * Click handler that closes one actor and resumes play: it plays the click sound, starts the game
 * background music, hides the actor given at construction, then has the owning screen hide its
 * pause dialog.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class ActorHideClickListener extends ClickListener
{
    final GameScreen owner;
    private final Actor targetActor;

    ActorHideClickListener(GameScreen screen, Actor actor)
    {
        owner = screen;
        targetActor = actor;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        AudioManager.playMusic("music.game.bg");
        targetActor.setVisible(false);
        owner.hidePauseDialog();
        super.clicked(event, x, y);
    }
}
