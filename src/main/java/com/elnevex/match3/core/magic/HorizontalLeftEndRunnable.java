/*
 * Ends the left-hand beam of HorizontalMagic.
 */
package com.elnevex.match3.core.magic;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class HorizontalLeftEndRunnable implements Runnable {

    final HorizontalMagic horizontalMagic;
    private final Image image;

    HorizontalLeftEndRunnable(HorizontalMagic horizontalMagic, Image image) {
        this.horizontalMagic = horizontalMagic;
        this.image = image;
    }

    @Override
    public final void run() {
        // Detaches the beam image from the board once its grow and fade sequence finishes.
        image.remove();
    }
}
