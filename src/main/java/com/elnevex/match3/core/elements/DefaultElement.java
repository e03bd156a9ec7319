/*
 * An element that adds nothing to Element and inherits all of its drawing, matching and removal
 * behavior.
 */
package com.elnevex.match3.core.elements;

import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.enums.ElementType;

public final class DefaultElement extends Element{
	public DefaultElement(int column, int row, ElementType elementType, Board board) {
		super(column, row, elementType, board);
	}
}
