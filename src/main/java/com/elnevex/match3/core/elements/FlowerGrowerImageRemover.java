/*
 * Runnable run when the grown-flower image's flight ends, detaching that image from the stage so
 * it does not stay at the counter.
 */
package com.elnevex.match3.core.elements;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class FlowerGrowerImageRemover implements Runnable {
    
    final FlowerGrower owner;
    private final Image image;
    
    FlowerGrowerImageRemover(FlowerGrower flowerGrower, Image image) {
        this.owner = flowerGrower;
        this.image = image;
    }
    
    @Override
    public final void run() {
        image.remove();
    }
    
}
