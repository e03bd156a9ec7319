/*
 * Ends the right-hand beam of HorizontalMagic.
 */
package com.elnevex.match3.core.magic;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class HorizontalRightEndRunnable implements Runnable {

    final HorizontalMagic horizontalMagic;
    private final Image image;

    HorizontalRightEndRunnable(HorizontalMagic horizontalMagic, Image image) {
        this.horizontalMagic = horizontalMagic;
        this.image = image;
    }

    @Override
    public final void run() {
        // Removes the beam image once its animation sequence has run.
        image.remove();
    }
}
