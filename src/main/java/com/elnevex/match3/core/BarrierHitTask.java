package com.elnevex.match3.core;

import java.util.Map;

/**
 * Deferred callback that applies one hit to the held barrier when run.
 */
final class BarrierHitTask implements Runnable {
    
    final Barrier board;
    private final Map params;
    
    BarrierHitTask(Barrier barrier, Map map) {
        this.board = barrier;
        this.params = map;
    }
    
    @Override
    public final void run() {
        board.takeHit();
    }
    
}
