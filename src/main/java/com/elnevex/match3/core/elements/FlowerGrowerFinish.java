/*
 * Runnable fired during the grown flower's flight; it marks the flower stage 3 and reports its
 * tile removed to the board.
 */
package com.elnevex.match3.core.elements;

final class FlowerGrowerFinish implements Runnable {
    
    final FlowerGrower owner;
    
    FlowerGrowerFinish(FlowerGrower flowerGrower) {
        this.owner = flowerGrower;
    }
    
    @Override
    public final void run() {
        owner.growStage = 3;
        owner.board.removeSelectedTile(owner);
    }
    
}
