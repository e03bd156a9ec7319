/*
 * Runs when the add-time icon finishes flying and removes it, then adds 10 seconds to the level's
 * time left.
 */
package com.elnevex.match3.core.magic;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.elnevex.match3.core.Board;

final class AddTimeEndRunnable implements Runnable {

    final AddTimeMagic magic;
    private final Image image;
    private final Board board;

    AddTimeEndRunnable(AddTimeMagic magic, Image image, Board board) {
        this.magic = magic;
        this.image = image;
        this.board = board;
    }

    @Override
    public final void run() {
        image.remove();

        int t = this.board.getLevelProgress().getLeftTimeSeconds();
        t += 10;
        // Capped at 300, so 295 seconds left becomes 300, not 305.
        if (t > 300) {
            t = 300;
        }
        this.board.getLevelProgress().setLeftTimeSeconds(t);
    }
}
