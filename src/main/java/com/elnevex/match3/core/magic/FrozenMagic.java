/*
 * Gives a frozen element its break effect: a 120 by 120 non-looping animation centered on the
 * element, plus a break sound when that actor is added.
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

public final class FrozenMagic extends Magic {

    public FrozenMagic(Element element) {
        super(element);
    }

    @Override
    public final MagicType getMagicType() {
        return MagicType.frozen;
    }

    @Override
    protected final void alignActor(Actor actor) {
        actor.setPosition(element.getX() + element.getWidth() / 2 - actor.getWidth() / 2, element.getY() + element.getHeight() / 2 - actor.getHeight() / 2);
    }

    @Override
    public final List<Animatable> getEffectActors() {
        List<Animatable> list = new ArrayList<Animatable>(1);
        AnimationActor effectActor = AnimationManager.createNonLoopingActor("frozenAnimation");
        // Set before alignActor runs, so centering uses the 120 by 120 size.
        effectActor.setSize(120, 120);
        list.add(effectActor);
        return list;
    }

    @Override
    protected final void onActorAdded() {
        AudioManager.playSound("sound.frozen.break");
    }
}
