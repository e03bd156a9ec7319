package com.elnevex.match3.core;

import com.lorrolix.common.scene2d.ui.a.AnimationActor;

/**
 * Deferred callback that plays the shared crush sound, then attaches the break animation to the
 * barrier.
 */
final class BarrierBreakTask implements Runnable {
    
    final Barrier board;
    private final AnimationActor animation;
    
    BarrierBreakTask(Barrier barrier, AnimationActor barrierBreakAnimation) {
        this.board = barrier;
        this.animation = barrierBreakAnimation;
    }
    
    @Override
    public final void run() {
        Barrier.playCrushSound();
        board.addEffect(animation);
    }
    
}
