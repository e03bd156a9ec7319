/*
 * Collects a goal piece. If the level's collect map asks for goals, the panel counter and the
 * state are credited. The element's grid cell is then cleared and the neighbor tile's actor
 * removed. With goals still left, the step finishes with the goal code; otherwise swapping ends.
 */
package com.elnevex.match3.core;

import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.core.dialog.GameTargetItem;
import com.elnevex.match3.core.enums.ElementType;

final class TargetCollectTask implements Runnable {
	final Board board;
	private final GameTargetItem goalCollector;
	private final Element element;
	private final Element neighborTile;

	TargetCollectTask(Board board, GameTargetItem goalCollector, Element element, Element neighborTile) {
		this.board = board;
		this.goalCollector = goalCollector;
		this.element = element;
		this.neighborTile = neighborTile;
	}

	@Override
	public final void run() {
		// The board takes no input while the grid changes; processTurn gives it back.
		board.processing = false;
		Integer goal = board.passCondition.getCollectElementMap().get(ElementType.goal.getCode());
		// A missing or zero entry means goals aren't counted, but the cell is still cleared below.
		if (goal != null && goal > 0) {
			goalCollector.increment();
			board.currentState.addCollectedElement(ElementType.goal.getCode());
		}
		board.tiles[element.getRow()][element.getColumn()] = null;
		neighborTile.remove();
		// getRemaining is read after the increment, so collecting the last goal goes to
		// finishSwapping.
		if (goalCollector.getRemaining() > 0) {
			AudioManager.playSound("sound.create.target");
			board.finishStep(ElementType.goal.getCode());
		} else {
			board.finishSwapping();
		}
	}
}
