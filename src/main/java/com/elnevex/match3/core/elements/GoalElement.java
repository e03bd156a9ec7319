/*
 * Goal piece that stays in place because it is not droppable, yet can be matched. Each frame it
 * draws the current frame of the animationGoal animation with its own position, size, scale and
 * rotation.
 */
package com.elnevex.match3.core.elements;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lorrolix.common.utils.AnimationManager;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.enums.ElementType;

public final class GoalElement extends Element {
    
    private Animation animation;
    
    public GoalElement(int column, int row, ElementType elementType, Board board) {
        super(column, row, elementType, board);
        this.animation = AnimationManager.getAnimation("animationGoal");
    }
    
    @Override
    public final boolean isMatchable() {
        return true;
    }
    
    @Override
    public final boolean isDroppable() {
        return false;
    }
    
    @Override
    public final void draw(Batch spriteBatch, float parentAlpha) {
        TextureRegion textureRegion = getCurrentFrame(animation);
        // super.draw is not called and parentAlpha is not applied, so only the animation frame
        // appears.
        spriteBatch.draw(textureRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }
    
}
