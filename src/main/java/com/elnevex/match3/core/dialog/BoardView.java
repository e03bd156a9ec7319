/*
 * Builds the visual board from a level's element grid: one TileActor per cell, then frame images
 * around the playable area. The first pass creates the tiles, flipping the data vertically so that
 * the last text row becomes tile row 0. The second pass gives each non-blank tile an edge strip on
 * every side flagged empty, plus outer corner pieces where two sides and the diagonal between them
 * are empty. The third pass gives each blank tile inner corner pieces where neither of two
 * adjacent sides is flagged empty.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.entity.LevelData;
import com.elnevex.match3.core.widget.TileActor;

public final class BoardView extends Group {
    
    /**
     * Indexed as [row][column]. Row 0 holds the last line of the level data.
     */
    private TileActor[][] tiles;

    public BoardView(LevelData level, Board board) {

        int columns = board.columns;
        int rows = board.rows;
        // The row count comes from the board, but each row's length comes from the level data. So
        // the data needs at least board.rows rows, and no data row may have more entries than
        // board.columns.
        tiles = new TileActor[rows][];
        String[][] elements = level.getElementData();
        for (int j=0; j<rows; j++) {
            tiles[j] = new TileActor[columns];
            // Reads the data rows back to front: with 3 data rows, tile row 0 takes elements[2]
            // and tile row 2 takes elements[0].
            String[] rowData = elements[elements.length - 1 - j];
            for(int k=0; k<rowData.length; k++) {
                String code = rowData[k];
                // A '#' code passes -1 to the tile, and any other code passes 0.
                TileActor tile = new TileActor(k, j, "#".equals(code) ? -1 : 0 ,board);
                tiles[j][k] = tile;
                addActor(tile);
            }

        }
        // This runs as a separate pass after every tile has been added. Every frame image is
        // therefore added after, and drawn over, all the tiles.
        for(int j = 0; j < rows; j++){
            String[] rowData = elements[elements.length - 1 - j];
            for(int k = 0; k < rowData.length; k++){
                TileActor tile = tiles[j][k];
                if(tile.blank) {
                    continue;
                }
                // Edge strips sit just outside the tile and are each 86 long. The top strip is
                // 10.5 high above the tile's top, the bottom strip 25 high below it, the left
                // strip 12.5 wide and the right strip 16 wide.
                if(tile.upEmpty){
                    Image upEmpty = UiFactory.createImage("game/out_top");
                    upEmpty.setSize(86f, 10.5f);
                    upEmpty.setPosition(tile.getX(), tile.getTop());
                    addActor(upEmpty);
                }
                if(tile.downEmpty){
                    Image downEmpty = UiFactory.createImage("game/out_bottom");
                    downEmpty.setSize(86f, 25f);
                    downEmpty.setPosition(tile.getX(), tile.getY() - downEmpty.getHeight());
                    addActor(downEmpty);
                }
                if(tile.leftEmpty){
                    Image leftEmpty = UiFactory.createImage("game/out_left");
                    leftEmpty.setSize(12.5f, 86f);
                    leftEmpty.setPosition(tile.getX() - leftEmpty.getWidth(), tile.getY());
                    addActor(leftEmpty);
                }
                if(tile.rightEmpty){
                    Image rightEmpty = UiFactory.createImage("game/out_right");
                    rightEmpty.setSize(16, 86f);
                    rightEmpty.setPosition(tile.getRight(), tile.getY());
                    addActor(rightEmpty);
                }

                // An outer corner fills the square where two strips meet, so its size matches the
                // two strip thicknesses, e.g. 12.5 by 10.5 at the top left. It is drawn only when
                // the diagonal neighbour is also flagged empty.
                if(tile.leftEmpty && tile.upEmpty && tile.upLeftEmpty){
                    Image corner = UiFactory.createImage("game/out_corner_left_top");
                    corner.setSize(12.5f, 10.5f);
                    corner.setPosition(tile.getX() - corner.getWidth(), tile.getTop());
                    addActor(corner);
                }
                if(tile.rightEmpty && tile.upEmpty && tile.upRightEmpty){
                    Image corner = UiFactory.createImage("game/out_corner_right_top");
                    corner.setSize(16, 10.5f);
                    corner.setPosition(tile.getRight(), tile.getTop());
                    addActor(corner);
                }
                if(tile.leftEmpty && tile.downEmpty && tile.downLeftEmpty){
                    Image corner = UiFactory.createImage("game/out_corner_left_bottom");
                    corner.setSize(12.5f, 25);
                    corner.setPosition(tile.getX() - corner.getWidth(), tile.getY() - corner.getHeight());
                    addActor(corner);
                }
                if(tile.rightEmpty && tile.downEmpty && tile.downRightEmpty){
                    Image corner = UiFactory.createImage("game/out_corner_right_bottom");
                    corner.setSize(16, 25);
                    corner.setPosition(tile.getRight(), tile.getY() - corner.getHeight());
                    addActor(corner);
                }
            }
        }
        // Walks the data rows top to bottom and maps each to tiles[elements.length - 1 - j]. This
        // reaches the same tiles as the earlier passes, in the opposite row order.
        for(int j = 0; j < rows; j++){
            String[] rowData = elements[j];
            for(int k = 0; k < rowData.length; k++){
                TileActor tile = tiles[elements.length - 1 - j][k];
                if(!tile.blank){
                    continue;
                }
                // Inner corners sit inside the blank tile's own square, flush with the corner the
                // two non-empty sides share, e.g. 16 by 25 at its top left.
                if(!tile.leftEmpty && !tile.upEmpty){
                    Image corner = UiFactory.createImage("game/in_corner_left_top");
                    corner.setSize(16, 25);
                    corner.setPosition(tile.getX(), tile.getTop() - corner.getHeight());
                    addActor(corner);
                }
                if(!tile.rightEmpty && !tile.upEmpty){
                    Image corner = UiFactory.createImage("game/in_corner_right_top");
                    corner.setSize(12.5f, 25);
                    corner.setPosition(tile.getRight() - corner.getWidth(), tile.getTop() - corner.getHeight());
                    addActor(corner);
                }
                if(!tile.leftEmpty && !tile.downEmpty){
                    Image corner = UiFactory.createImage("game/in_corner_left_bottom");
                    corner.setSize(16, 10.5f);
                    corner.setPosition(tile.getX(), tile.getY());
                    addActor(corner);
                }
                if(!tile.rightEmpty && !tile.downEmpty){
                    Image corner = UiFactory.createImage("game/in_corner_right_bottom");
                    corner.setSize(12.5f, 10.5f);
                    corner.setPosition(tile.getRight() - corner.getWidth(), tile.getY());
                    addActor(corner);
                }
            }
        }
    }
}
