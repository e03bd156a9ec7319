/*
 * Handles running out of moves: plays the warning sound, spends the scene's add-moves booster when
 * the item panel has one, then clears the board's finished state.
 */
package com.elnevex.match3.debug;

import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.core.dialog.BoosterItem;
import com.elnevex.match3.core.enums.BoosterType;

final class AddMovesBoosterRunnable implements Runnable {
	final GameScreen scene;

	AddMovesBoosterRunnable(GameScreen scene) {
		this.scene = scene;
	}

	@Override
	public final void run() {
		AudioManager.playSound("sound.nomore.moves");
		BoosterItem boosterItem = this.scene.itemPanel.getBoosterItem(BoosterType.addMoves);
		// Null when the panel holds no such booster; the board is still cleared below.
		if (boosterItem != null) {
			boosterItem.useBooster();
		}
		this.scene.board.clearFinished();
	}
}
