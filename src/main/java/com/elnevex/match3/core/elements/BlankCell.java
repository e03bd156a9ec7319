package com.elnevex.match3.core.elements;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.enums.ElementType;

/**
 * A hole in the board ("#"): it never moves, matches or takes a hit, and draws nothing.
 */
public final class BlankCell extends Element {

	public BlankCell(int column, int row, ElementType elementType, Board board) {
		super(column, row, elementType, board);
	}

	@Override
	public boolean isSwappable() {
		return false;
	}

	@Override
	public boolean isMatchable() {
		return false;
	}

	@Override
	public boolean isDroppable() {
		return false;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
	}
}
