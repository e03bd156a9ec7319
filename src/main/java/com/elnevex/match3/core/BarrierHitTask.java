/*
 * Runnable that calls takeHit on the held barrier when it runs, so a barrier hit can be scheduled
 * as a deferred action.
 */
package com.elnevex.match3.core;

import java.util.Map;

final class BarrierHitTask implements Runnable {
    
    final Barrier barrier;
    private final Map params;
    
    BarrierHitTask(Barrier barrier, Map params) {
        this.barrier = barrier;
        this.params = params;
    }
    
    @Override
    public final void run() {
        barrier.takeHit();
    }
    
}
