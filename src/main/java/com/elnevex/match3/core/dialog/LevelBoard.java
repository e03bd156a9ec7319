/*
 * Builds a grid of Barrier tiles from a level's element strings, one actor per cell, and keeps
 * them in a row-indexed array that getTiles returns.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.elnevex.match3.core.Barrier;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.entity.LevelData;

public final class LevelBoard extends Group {
    private Barrier[][] tiles;

    public LevelBoard(LevelData levelData, Board board) {
        int columns = board.columns;
        int rows = board.rows;
        tiles = new Barrier[rows][];
        String[][] levelDatas = levelData.getElementData();
        for (int row = 0; row < rows; row++) {
            tiles[row] = new Barrier[columns];
            // level data rows are stored top-down, the board is built bottom-up
            String[] rowDatas = levelDatas[levelDatas.length - 1 - row];
            for (int i = 0; i < rowDatas.length; i++) {
                String variant = rowDatas[i];
                int matrixType = 0;
                // "#" gives type -1; otherwise a, b and c give 1, 2 and 3, and every other code
                // gives 0.
                if ("#".equals(variant)) {
                    matrixType = -1;
                } else {
                    // A prefix ending in '/' is dropped, e.g. "x/b" becomes "b"; a '/' at index 0
                    // stays, because the test is > 0.
                    if (variant.indexOf("/") > 0) {
                        variant = variant.substring(variant.indexOf("/") + 1);
                    }
                    matrixType = "a".equals(variant) ? 1 : "b".equals(variant) ? 2 : "c".equals(variant) ? 3 : 0;
                }
                // Barrier takes the column before the row.
                Barrier tile = new Barrier(i, row, matrixType, board);
                tiles[row][i] = tile;
                addActor(tile);
            }
        }
    }

    public final Barrier[][] getTiles() {
        return this.tiles;
    }
}
