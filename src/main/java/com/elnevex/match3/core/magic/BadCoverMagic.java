/*
 * Gives a bad-cover element its break effect: one non-looping animation centered on the element
 * and the frozen-break sound when that actor is added.
 */
package com.elnevex.match3.core.magic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.scene2d.ui.a.Animatable;
import com.lorrolix.common.utils.AnimationManager;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.Magic;
import com.elnevex.match3.core.enums.MagicType;

import java.util.ArrayList;
import java.util.List;

public final class BadCoverMagic extends Magic {


    public BadCoverMagic(Element element) {
        super(element);
    }

    @Override
    public final MagicType getMagicType() {
        return MagicType.badCover;
    }

    @Override
    protected final void alignActor(Actor actor) {
        // Centers the actor on the element using its current size, so any resizing must happen
        // before this is called.
        actor.setPosition(element.getX() + element.getWidth() / 2 - actor.getWidth() / 2, element.getY() + element.getHeight() / 2 - actor.getHeight() / 2);
    }

    @Override
    public final List<Animatable> getEffectActors() {
        // Holds a single animation at its default size, unlike the frozen effect, which is set to
        // 120 by 120.
        List<Animatable> list = new ArrayList<Animatable>(1);
        AnimationActor effectActor = AnimationManager.createNonLoopingActor("badCoverAnimation");
        list.add(effectActor);
        return list;
    }

    @Override
    protected final void onActorAdded() {
        AudioManager.playSound("sound.frozen.break");
    }
}
