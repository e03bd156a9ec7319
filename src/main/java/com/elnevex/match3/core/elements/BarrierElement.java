/*
 * Board element for a barrier piece that can be neither swapped nor matched. Its combo sound is
 * the barrier crush sound at every combo level. Its bomb effect is a non-looping barrier animation
 * sized 150 by 150.
 */
package com.elnevex.match3.core.elements;

import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.utils.AnimationManager;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.enums.ElementType;

public final class BarrierElement
        extends Element {
    
    public BarrierElement(int column, int row, ElementType elementType, Board board) {
        super(column, row, elementType, board);
    }
    
    @Override
    public final void playComboSound(int level) {
        AudioManager.playSound("sound.barrier.crush");
    }
    
    @Override
    public final boolean isSwappable() {
        return false;
    }
    
    @Override
    public final boolean isMatchable() {
        return false;
    }
    
    @Override
    protected final AnimationActor createBombEffect() {
        AnimationActor actor = AnimationManager.createNonLoopingActor("animationEleBarrier");
        // Same fixed 150 by 150 size that DynamicElement gives its bomb effect.
        actor.setSize(150f, 150f);
        return actor;
    }
    
}
