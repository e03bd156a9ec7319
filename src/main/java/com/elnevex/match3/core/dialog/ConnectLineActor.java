/*
 * Draws an animated line along the board's current chain of elements, with one sprite segment per
 * consecutive pair. The actor covers the board's full size, and each segment is offset by the
 * actor's position plus the element's position. The animation time advances in act, and draw picks
 * a looping key frame from it. Nothing is drawn until the board has a lastTileType and the chain
 * holds at least two elements.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lorrolix.common.utils.AnimationManager;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;

public final class ConnectLineActor extends Actor {
    
    private Board board;
    private Animation<TextureRegion> animation;
    /**
     * Seconds of animation played so far, used to choose the looping key frame.
     */
    private float stateTime;
    
    public ConnectLineActor(Board board) {
        this.board = board;
        this.animation = AnimationManager.getAnimation("lineAnimation");
        this.stateTime = 0f;
        this.setSize(board.getWidth(), board.getHeight());
    }

    @Override
    public final void act(final float delta) {
        // Advances by the frame time from Gdx.graphics, not by the delta argument.
        this.stateTime += Gdx.graphics.getDeltaTime();
        super.act(delta);
    }

    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        if (this.board.lastTileType==null || this.board.chain.size()<=1) {
            super.draw(batch, parentAlpha);
            return;
        }
        // Loops over consecutive pairs, so a chain of n elements gives n - 1 segments. A pair with
        // equal row and column matches no branch and draws nothing.
        for (int i=0; i<this.board.chain.size()-1; i++) {
            Element e1 = this.board.chain.get(i);
            Element e2 = this.board.chain.get(i+1);

            // Every segment in the same frame uses the same key frame.
            TextureRegion textureRegion = this.animation.getKeyFrame(this.stateTime, true);

            // The direction from e1 to e2 picks the rotation of a 110 by 52 segment rotated about
            // its bottom-left corner. The 26-unit offsets are half the 52 height and centre the
            // band on e1's centre: for a rightward step, rotation 0 with y lowered by 26 spans
            // centre - 26 to centre + 26.
            if (e1.row == e2.row && e1.column < e2.column) {
                float x = this.getX() + e1.getX() + e1.getWidth() / 2f;
                float y = this.getY() + e1.getY();

                batch.draw(textureRegion, x, y + e1.getHeight() / 2f - 26,
                        0, 0,
                        110, 52,
                        1, 1, 0);
            } else if (e1.row == e2.row && e1.column > e2.column) {
                float x = this.getX() + e1.getX() + e1.getWidth() / 2f;
                float y = this.getY() + e1.getY();

                // Rotating by -180 flips the band below and to the left of the draw point. The y
                // offset is therefore +26 instead of -26, which keeps the band centred.
                batch.draw(textureRegion, x, y + e1.getHeight() / 2f + 26,
                        0, 0,
                        110, 52,
                        1, 1, -180);
            } else if (e1.row > e2.row && e1.column == e2.column) {
                // Toward a lower row the segment turns -90 and runs downward, so x shifts left by
                // 26 to centre it. Toward a higher row it turns +90, runs upward, and x shifts
                // right by 26.
                float x = this.getX() + e1.getX() + e1.getWidth() / 2f - 26;
                float y = this.getY() + e1.getY() + e1.getHeight() / 2f;

                batch.draw(textureRegion, x, y,
                        0, 0,
                        110, 52,
                        1, 1, -90);
            } else if (e1.row < e2.row && e1.column == e2.column) {
                float x = this.getX() + e1.getX() + e1.getWidth() / 2f + 26;
                float y = this.getY() + e1.getY() + e1.getHeight() / 2f;

                batch.draw(textureRegion, x, y,
                        0, 0,
                        110, 52,
                        1, 1, 90);
            } else if (e1.row < e2.row && e1.column < e2.column) { // Top-right
                float x = this.getX() + e1.getX() + e1.getWidth() / 2f + 26;
                float y = this.getY() + e1.getY() + e1.getHeight() / 2f;

                batch.draw(textureRegion, x, y,
                        0, 0,
                        110, 52,
                        1.2f, 1, 45);
            } else     if (e1.row > e2.row && e1.column < e2.column) { // Right-bottom
                float x = this.getX() + e1.getX() + e1.getWidth() / 2f -26;
                float y = this.getY() + e1.getY() + e1.getHeight() / 2f;

                batch.draw(textureRegion, x, y,
                        0, 0,
                        110, 52,
                        1.2f, 1, -45);
            } else if (e1.row > e2.row && e1.column > e2.column) { // Bottom-left
                float x = this.getX() + e1.getX() + e1.getWidth() / 2f - 26;
                float y = this.getY() + e1.getY() + e1.getHeight() / 2f;

                batch.draw(textureRegion, x, y,
                        0, 0,
                        110, 52,
                        1.2f, 1, -135);
            } else     if (e1.row < e2.row && e1.column > e2.column) {
                float x = this.getX() + e1.getX() + e1.getWidth() / 2f + 26;
                float y = this.getY() + e1.getY() + e1.getHeight() / 2f;

                batch.draw(textureRegion, x, y,
                        0, 0,
                        110, 52,
                        1.2f, 1,  135);
            }
        }

        super.draw(batch, parentAlpha);
    }
}
