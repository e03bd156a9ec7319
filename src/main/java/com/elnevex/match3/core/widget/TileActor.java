package com.elnevex.match3.core.widget;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.Board;

/**
 * The backdrop of one 86x86 board cell. The neighbour flags tell whether that neighbour is a hole
 * ("#") or outside the board; they are read from the level data, because the backdrop is built
 * before the board's tiles.
 */
public final class TileActor extends Actor {
	public boolean blank;
	public boolean upEmpty, downEmpty, leftEmpty, rightEmpty;
	public boolean upLeftEmpty, upRightEmpty, downLeftEmpty, downRightEmpty;

	/**
	 * type -1 is a hole, 0 a playable cell. Row 0 is the bottom row.
	 */
	public TileActor(int column, int row, int type, Board board) {
		blank = type == -1;
		setBounds(column * 86, row * 86, 86, 86);
		String[][] data = board.levelData.getElementData();
		upEmpty = isEmpty(data, column, row + 1);
		downEmpty = isEmpty(data, column, row - 1);
		leftEmpty = isEmpty(data, column - 1, row);
		rightEmpty = isEmpty(data, column + 1, row);
		upLeftEmpty = isEmpty(data, column - 1, row + 1);
		upRightEmpty = isEmpty(data, column + 1, row + 1);
		downLeftEmpty = isEmpty(data, column - 1, row - 1);
		downRightEmpty = isEmpty(data, column + 1, row - 1);
	}

	private static boolean isEmpty(String[][] data, int column, int row) {
		if (row < 0 || row >= data.length || column < 0 || column >= data[data.length - 1 - row].length) {
			return true;
		}
		return "#".equals(data[data.length - 1 - row][column]);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (!blank) {
			batch.draw(UiFactory.loadTextureRegion("game/tileBg"), getX(), getY(), getWidth(), getHeight());
		}
	}
}
