/*
 * Non-droppable element drawn with a spinning glow under its regular image. act raises glowAngle
 * by one each frame, and draw uses it as the rotation in degrees before Element.draw paints the
 * piece on top.
 */
package com.elnevex.match3.core.elements;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.enums.ElementType;

public final class GlowElement
        extends Element {
    
    int glowAngle;
    
    public GlowElement(int column, int row, ElementType elementType, Board board) {
        super(column, row, elementType, board);
    }
    
    @Override
    public final void act(float delta) {
        // The angle steps per frame, not per second, so the spin speed follows the frame rate; at
        // 60 frames per second one turn takes 6 seconds.
        glowAngle++;
        super.act(delta);
    }
    
    @Override
    public final boolean isDroppable() {
        return false;
    }
    
    @Override
    public final void draw(Batch spriteBatch, float parentAlpha) {
        TextureRegion textureRegion = UiFactory.loadTextureRegion("game/guang");
        spriteBatch.draw(textureRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), glowAngle);
        super.draw(spriteBatch, parentAlpha);
    }
    
}
