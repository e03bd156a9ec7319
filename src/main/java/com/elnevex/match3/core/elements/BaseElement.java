/*
 * Draws an element as the static texture named by its type's image, using the actor's position,
 * origin, size, scale and rotation. It also replaces the inherited animation setup with an empty
 * final one.
 */
package com.elnevex.match3.core.elements;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.enums.ElementType;

public class BaseElement extends DynamicElement{
	public BaseElement(int column, int row, ElementType elementType, Board board) {
		super(column, row, elementType, board);
	}

    @Override
    public void draw (Batch batch, float parentAlpha) {
		batch.draw(UiFactory.loadTextureRegion(elementType.getImageName()), getX(), getY(), getOriginX(), getOriginY(),
			getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }
    
    /**
     * Kept empty and final, so no subclass can add animations.
     */
    @Override
    protected final void initAnimations() {
    	
    }
}
