/*
 * Runnable that, when run, plays the barrier crush sound and then attaches the held break
 * animation to the barrier as an effect.
 */
package com.elnevex.match3.core;

import com.lorrolix.common.scene2d.ui.a.AnimationActor;

final class BarrierBreakTask implements Runnable {
    
    final Barrier barrier;
    private final AnimationActor animation;
    
    BarrierBreakTask(Barrier barrier, AnimationActor barrierBreakAnimation) {
        this.barrier = barrier;
        this.animation = barrierBreakAnimation;
    }
    
    @Override
    public final void run() {
        Barrier.playCrushSound();
        barrier.addEffect(animation);
    }
    
}
