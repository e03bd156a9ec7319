/*
 * Handles a hit on a movable-bind element according to the hit count set by the caller. With hits
 * of 1 it centers a non-looping animation on the element and adds it to the board; otherwise it
 * gives the element a short wobble, followed by MovableBindEndRunnable. No sound is played, and
 * onActorAdded does nothing.
 */
package com.elnevex.match3.core.magic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.utils.AnimationManager;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.Magic;
import com.elnevex.match3.core.enums.MagicType;

public final class MovableBindMagic extends Magic {

    /**
     * A hit count of 1 selects the animation branch, and any other value selects the wobble.
     */
    private int hits;

    public MovableBindMagic(Element element) {
        super(element);
    }

    @Override
    public final MagicType getMagicType() {
        return MagicType.movableBind;
    }

    /**
     * Must be called before activate, since activate reads this value to choose a branch.
     */
    public final void setHits(int hits) {
        this.hits = hits;
    }

    @Override
    protected final void alignActor(Actor actor) {
        actor.setPosition(element.getX() + element.getWidth() / 2 - actor.getWidth() / 2, element.getY() + element.getHeight() / 2 - actor.getHeight() / 2);
    }


    @Override
    protected final void onActorAdded() {

    }


    @Override
    public final void activate() {
        if (hits == 1) {
            AnimationActor animationActor = AnimationManager.createNonLoopingActor("movableBindAnimation");
            alignActor(animationActor);
            // Added to the board, not the effect layer, so the scroll pane does not clip it.
            element.getBoard().addActor(animationActor);
        } else {
            SequenceAction actions = new SequenceAction();
            // The loop runs once, adding four steps of 0.05 seconds each, so the wobble takes 0.2
            // seconds.
            for(int i = 0;i <=0; i++){
                // The rotations of +30, -30, -30 and +30 and the scale changes of +0.2, -0.2, +0.2
                // and -0.2 each sum to zero, so the element ends where it started.
                actions.addAction(Actions.parallel(Actions.rotateBy(30, 0.05f),Actions.scaleBy(0.2f,0.2f, 0.05f)));
                actions.addAction(Actions.parallel(Actions.rotateBy(-30, 0.05f),Actions.scaleBy(-0.2f,-0.2f, 0.05f)));
                actions.addAction(Actions.parallel(Actions.rotateBy(-30, 0.05f),Actions.scaleBy(0.2f,0.2f, 0.05f)));
                actions.addAction(Actions.parallel(Actions.rotateBy(30, 0.05f),Actions.scaleBy(-0.2f,-0.2f, 0.05f)));

                }



            element.addAction(Actions.sequence(actions,  Actions.run(new MovableBindEndRunnable(this))));

        }
    }

    public final int getHits() {
        return hits;
    }
}
