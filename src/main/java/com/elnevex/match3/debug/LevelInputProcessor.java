/*
 * Turns raw touches on the level map into vertical camera scrolling and a fling, and treats the
 * back and escape keys as leaving the screen. It writes touch times, positions and fling values
 * straight into LevelScreen fields, and update() reads those fields each frame to continue the
 * fling. It comes after the stage in the screen's multiplexer, so it only receives events the
 * stage does not handle.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.math.Vector3;

/**
 * Built with no child processors, so the super calls that end each handler return false.
 */
final class LevelInputProcessor extends InputMultiplexer {
    final LevelScreen screen;

    LevelInputProcessor(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean keyDown(int keycode) {
        // Escape stands for the Android back key on the desktop.
        if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
            this.screen.goBack();
        }
        return super.keyDown(keycode);
    }

    @Override
    public final boolean touchDown(int x, int y, int pointer, int button) {
        // A new press stops any running fling and starts timing the gesture; returning true claims
        // the touch.
        this.screen.velocity = 0.0F;
        this.screen.touchDownY = y;
        this.screen.lastDragY = y;
        this.screen.touchDownTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public final boolean touchDragged(int x, int y, int pointer) {
        this.screen.touchCurrentY = y;

        // The drag delta is clamped against the scroll bounds and then halved, so the map moves at
        // half the finger's speed.
        float delta = this.screen.touchCurrentY - this.screen.lastDragY;
        float cameraY = this.screen.camera.position.y;
        float clampedDelta = screen.clampScroll(LevelScreen.identity(delta), cameraY);
        this.screen.moveCamera(new Vector3(0.0F, clampedDelta / 2.0F, 0.0F));
        this.screen.lastDragY = this.screen.touchCurrentY;
        return super.touchDragged(x, y, pointer);
    }

    @Override
    public final boolean touchUp(int x, int y, int pointer, int button) {
        this.screen.touchCurrentY = y;
        this.screen.touchUpTime = System.currentTimeMillis();
        // Pixels per millisecond across the whole press, counted as at least 1 ms. Example: 300 px
        // in 150 ms gives 2.
        this.screen.velocity = (this.screen.touchCurrentY - this.screen.touchDownY) / Math.max(1L, this.screen.touchUpTime - this.screen.touchDownTime);
        // A press held longer than 200 ms counts as a slow drag and produces no fling.
        if (this.screen.touchUpTime - this.screen.touchDownTime > 200L) {
            this.screen.velocity = 0.0F;
        }
        this.screen.lastFlingTime = this.screen.touchUpTime;
        // Deceleration is velocity / 400, so update() brings the fling to a stop in about 400 ms.
        this.screen.deceleration = this.screen.velocity / 400.0F;
        float delta = this.screen.touchCurrentY - this.screen.lastDragY;
        float cameraY = this.screen.camera.position.y;
        float movedDelta = screen.clampScroll(LevelScreen.identity(delta), cameraY);
        this.screen.moveCamera(new Vector3(0.0F, movedDelta / 2.0F, 0.0F));
        return super.touchUp(x, y, pointer, button);
    }
}
