/*
 * Runnable fired when the first grow animation ends: it moves the flower to stage 1, removes the
 * animation, shows the flower and tells the board the tile stays.
 */
package com.elnevex.match3.core.elements;

import com.lorrolix.common.scene2d.ui.a.AnimationActor;

final class FlowerGrowerStageOne implements Runnable {
    
    final FlowerGrower owner;
    private final AnimationActor animation;
    
    FlowerGrowerStageOne(FlowerGrower flowerGrower, AnimationActor actor) {
        this.owner = flowerGrower;
        this.animation = actor;
    }
    
    @Override
    public final void run() {
        owner.growStage = 1;
        animation.remove();
        owner.setVisible(true);
        owner.board.removeTile(owner, false);
    }
    
}
