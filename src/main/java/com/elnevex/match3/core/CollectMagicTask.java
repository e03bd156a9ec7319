/*
 * Scans every cell for elements that carry horizontal, vertical, cross, grid or addTime magic. It
 * starts at the highest row index and goes left to right within each row. If any are found, the
 * list becomes the board's chain and combos are triggered. Otherwise the remaining moves are
 * converted. Hints are turned off on both paths.
 */
package com.elnevex.match3.core;

import com.elnevex.match3.core.enums.MagicType;

import java.util.ArrayList;
import java.util.List;

final class CollectMagicTask implements Runnable {
	final Board board;

	CollectMagicTask(Board board) {
		this.board = board;
	}

	@Override
	public final void run() {
		// Marks the board busy before any combo starts: no input during the bonus.
		board.processing = false;
		Element[][] elements = board.tiles;
		List<Element> magicElements = new ArrayList<Element>();
		int rows = elements.length;
		// The width is read from row 0, so an empty tiles array throws here.
		int columns = elements[0].length;
		for (int i = rows - 1; i >= 0; i--) {
			for (int j = 0; j < columns; j++) {
				Element element = elements[i][j];
				if (element != null && element.getMagic() != null &&
						(element.getMagic().getMagicType() == MagicType.horizontal ||
								element.getMagic().getMagicType() == MagicType.vertical ||
								element.getMagic().getMagicType() == MagicType.cross ||
								element.getMagic().getMagicType() == MagicType.grid ||
								element.getMagic().getMagicType() == MagicType.addTime)) {
					magicElements.add(element);
				}
			}
		}
		if (magicElements.size() > 0) {
			board.chain = magicElements;
			board.noHints = true;
			board.triggerCombos(true);
		} else {
			board.noHints = true;
			board.convertRemainingMoves();
		}
	}
}
