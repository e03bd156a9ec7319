/*
 * Spends one move to turn a tile into a line. It decrements the remaining moves, applies the move
 * limit, plays a sound and flies the image to the tile's center.
 */
package com.elnevex.match3.core;

import com.badlogic.gdx.math.Vector2;
import com.lorrolix.common.scene2d.ui.actors.FlyingImageGroup;
import com.lorrolix.common.utils.AudioManager;

final class StepToLineTask implements Runnable {
	final Board board;
	private final Element element;
	private final FlyingImageGroup flyEffect;

	StepToLineTask(Board board, Element element, FlyingImageGroup flyEffect) {
		this.board = board;
		this.element = element;
		this.flyEffect = flyEffect;
	}

	@Override
	public final void run() {
		int leftMoveCount = board.currentState.getLeftMoveCount();
		// There is no floor here: a count of 0 becomes -1.
		board.currentState.setLeftMoveCount(leftMoveCount - 1);
		board.applyMoveLimit();
		AudioManager.playSound("sound.step.to.line");
		Vector2 vector = element.localToStageCoordinates(new Vector2());
		// The stage position of the tile's lower-left corner plus 43, half of 86, gives its
		// center: a tile at 100, 200 is targeted at 143, 243.
		flyEffect.flyTo(vector.x + 43, vector.y + 43);
	}
}
