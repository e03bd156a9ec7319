/*
 * A dynamic element whose bomb effect is a non-looping animation actor built from the
 * "elementBombAnimation" entry, obtained fresh on each call.
 */
package com.elnevex.match3.core.elements;

import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.utils.AnimationManager;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.enums.ElementType;

public final class BombElement extends DynamicElement{
	public BombElement(int column, int row, ElementType elementType, Board board) {
		super(column, row, elementType, board);
	}

	@Override
	protected final AnimationActor createBombEffect(){
		return AnimationManager.createNonLoopingActor("elementBombAnimation");
	}
}
