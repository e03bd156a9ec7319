/*
 * Action callback that removes one flying image from its group. For the image with the last index,
 * it also removes the whole group.
 */
package com.lorrolix.common.scene2d.ui.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class BurstImageRemover implements Runnable {
    final FlyingImageGroup owner;
    private final Runnable onFinish;
    private final Image image;
    private final int index;

    BurstImageRemover(FlyingImageGroup owner, Image image, int index) {
        this.owner = owner;
        onFinish = null;
        this.image = image;
        this.index = index;
    }

    @Override
    public final void run() {
        if (onFinish != null) {
            onFinish.run();
        }
        image.remove();
        // The last image starts last, so removing the group here comes after every other image.
        if (index == owner.images.size - 1) {
            owner.remove();
        }
    }
}
