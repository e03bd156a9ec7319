/*
 * Builds the layered actor tree of a board from its level data and tracks how high each column is
 * filled. Build must run first: it fills tiles, rowCounts, maxRows and flags on the shared Board
 * and adds, bottom to top, the background view, the barrier layer, the connect-line actor, an
 * empty tile layer, a clipping scroll pane that holds the elements, and the fence images.
 * PlaceElement then relies on rowCounts and colCounts to stack new elements above the highest
 * filled row of their column. Every element made here gets an ElementInputListener that sends
 * touch and hover events back to the element.
 */
package com.elnevex.match3.core.board;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.factory.CellFactory;
import com.elnevex.match3.core.dialog.BoardView;
import com.elnevex.match3.core.dialog.ConnectLineActor;
import com.elnevex.match3.core.dialog.LevelBoard;
import com.elnevex.match3.core.entity.LevelData;
import com.elnevex.match3.core.enums.ElementType;

import java.util.List;

public final class BoardBuilder {

    /**
     * Shared with ElementInputListener, which reads board.isProcessing() through this builder.
     */
    public Board board;

    public BoardBuilder(Board board) {
        this.board = board;
    }


    /**
     * Places each new element one cell higher than the last one placed in the same column,
     * starting just above the column's highest filled row, so they sit above the visible area and
     * can fall in.
     */
    public final Element placeElement(int column, int row, String type) {
        // A null or empty type string is swapped for "@" before the element is created.
        type = (type == null || "".equals(type)) ? "@" : type;
        Element element = createElement(column, row, type);
        Integer c = board.colCounts.get(column);
        if (c == null) {
            c = 0;
        }
        // This lookup has no null default, unlike colCounts, so the column must already have an
        // entry written by build.
        Integer rMax = board.rowCounts.get(column);

        // For example, with rowCounts 5 for column 2 and two earlier placements there, y = (5 + 1
        // + 2) * 86 = 688, and x is the element's column times 86.
        element.setPosition(element.getColumn() * 86, (rMax + 1 + c) * 86);
        board.colCounts.put(column, c + 1);
        return element;
    }

    /**
     * Board and every layer are sized in 86-pixel cells, so a 9 by 9 board is 774 by 774 pixels.
     */
    public final void build() {
        board.setWidth(board.columns * 86);
        board.setHeight(board.rows * 86);
        final LevelData levelData = board.levelData;

        BoardView bv = new BoardView(levelData, board);
        board.addActor(bv);


        //物件
        board.barrierBoard = new LevelBoard(levelData, board);
        
        // Board.cells shares the barrier layer's tile grid rather than getting a grid of its own.
        board.cells = board.barrierBoard.getTiles();
        board.addActor(board.barrierBoard);

        ConnectLineActor connectLineActor = new ConnectLineActor(board);
        board.addActor(connectLineActor);


        // Added to the board empty; no element is put in it here.
        board.tileLayer = new Group();
        board.tileLayer.setSize(board.columns * 86, board.rows * 86);
        board.addActor(board.tileLayer);


        // Holds every element actor, but is attached to the board only through the scroll pane
        // below, which clips it.
        board.effectLayer = new Group();
        board.effectLayer.setSize(board.columns * 86, board.rows * 86);

        Element[][] tiles = new Element[board.rows][];
        String[][] elementData = levelData.getElementData();
        for (int i = 0; i < board.rows; i++) {
            tiles[i] = new Element[board.columns];
            String[] elementArr = elementData[elementData.length - 1 - i];
            for (int j = 0; j < elementArr.length; j++) {
                Element element = createElement(j, i, elementArr[j]);
                tiles[i][j] = element;
            }
        }

        board.tiles = tiles;

        for (int row = 0; row < board.rows; row++) {
            for (int column = 0; column < board.columns; column++) {
                board.effectLayer.addActor(board.tiles[row][column]);
            }
        }


        //找出每列的有效元素最高行
        for (int j = 0; j < board.columns; j++) {
            // Walks down from the top row and records the first row whose element is not blank;
            // row 0 is never checked, so a column with nothing above row 0 gets no entry.
            for (int h = board.rows - 1; h > 0; h--) {
                if (board.tiles[h][j] != null) {
                    if (board.tiles[h][j].getElementType() != ElementType.blank) {
                        board.rowCounts.put(j, h);
                        break;
                    }
                }
            }

        }

        // MaxRows ends up as the largest recorded rowCounts value, or 0 when no column has one.
        board.maxRows = 0;
        //找出所有列中最高的行数
        for (int i = 0; i < board.columns; i++) {
            if (board.rowCounts.get(i) != null) {
                if (board.maxRows < board.rowCounts.get(i)) {
                    board.maxRows = board.rowCounts.get(i);
                }
            }
        }


        // A column is flagged true only when it reaches maxRows; columns without a rowCounts entry
        // are flagged false.
        for (int i = 0; i < board.columns; i++) {
            if (board.rowCounts.get(i) != null) {
                if (board.rowCounts.get(i) >= board.maxRows) {
                    board.flags.put(i, true);
                } else {
                    board.flags.put(i, false);
                }
            } else {
                board.flags.put(i, false);
            }

        }


        // The scroll pane only clips: scrolling is turned off and it is maxRows + 1 cells high, so
        // elements stacked above that height by placeElement stay hidden until they move down.
        ScrollPane view = new ScrollPane(board.effectLayer);

        view.setPosition(0, 0);
        view.setScrollingDisabled(true, true);
        view.setSize(board.columns * 86, (board.maxRows + 1) * 86);


        board.addActor(view);

        //添加栅栏
        List<String> fecensList = board.levelData.getFecensList();
        if (fecensList != null && fecensList.size() > 0) {
            for (String fecen : fecensList) {
                // Each fence string is "startRow,startColumn,endRow,endColumn"; a missing field or
                // a non-number throws during build.
                String[] content = fecen.split(",");
                int startRow = Integer.parseInt(content[0]);
                int startColumn = Integer.parseInt(content[1]);
                int endRow = Integer.parseInt(content[2]);
                int endColumn = Integer.parseInt(content[3]);

                Image image = UiFactory.createImage("elements/fecens");
                image.setSize(12, 86);
                image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
                // For "1,4,2,4" the column fields match, so the 12-pixel bar is upright at x = 86
                // * 2 - 6 = 166, y = 344. When neither pair matches, the image keeps its default
                // position and no rotation.
                if (startColumn == endColumn) {
                    image.setPosition(86 * (startRow + 1) - image.getWidth() / 2, 86 * startColumn);
                } else if (startRow == endRow) {
                    // Matching row fields give a bar rotated 90 degrees about its center.
                    image.setPosition(86 * startRow + 43 - image.getWidth() / 2, startColumn * 86 + 86 - image.getHeight() / 2);
                    image.setRotation(90);
                }

                board.addActor(image);
                // Keyed by the raw fence string, so duplicate fence strings replace the earlier
                // map entry, although both images stay on the board.
                board.fecenImages.put(fecen, image);
            }
        }

    }

    /**
     * Every element made through the builder, in build or in placeElement, gets its own input
     * listener.
     */
    public final Element createElement(int column, int row, String elementString) {

        Element element = CellFactory.create(column, row, elementString, board);
        element.addListener(new ElementInputListener(this, element));
        return element;
    }

}
