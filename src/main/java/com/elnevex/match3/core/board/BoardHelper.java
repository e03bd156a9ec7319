/*
 * Provides grid queries for a match-three board stored as Element[row][column]. A set of elements
 * being cleared grows in two stages. First, getConnectedCells follows each element's magic through
 * the points it affects, recursively. Then expandWithNeighbors adds ice, barrier and grower
 * elements orthogonally next to qualifying cells. Static helpers pick distinct random plain
 * elements, check whether a dragged selection may take a target cell, and report whether any
 * interior cell has two same-type neighbours.
 */
package com.elnevex.match3.core.board;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.MathUtils;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.elements.BarrierElement;
import com.elnevex.match3.core.elements.BlankCell;
import com.elnevex.match3.core.elements.BubbleElement;
import com.elnevex.match3.core.elements.Combine2Element;
import com.elnevex.match3.core.elements.CombineElement;
import com.elnevex.match3.core.elements.FlowerGrower;
import com.elnevex.match3.core.elements.GoalElement;
import com.elnevex.match3.core.elements.IceElement;
import com.elnevex.match3.core.enums.ElementType;

import java.util.ArrayList;
import java.util.List;

public final class BoardHelper {

    public final int matchLength = 3;
    
    public Board board;

    public BoardHelper(Board board) {
        this.board = board;
    }

    /**
     * Draws from pickRandomMovable until amount distinct elements are collected; a repeated draw
     * is dropped by the contains check, so the result has no duplicates and keeps the order of
     * first draw.
     */
    public static List<Element> randomCells(Element[][] board, int amount) {
        List<Element> list = new ArrayList<Element>();
        while (list.size() < amount) {
            Element ele = pickRandomMovable(board);
            if (!list.contains(ele)) {
                list.add(ele);
            }
        }
        return list;
    }

    /**
     * 收集关联对象
     * @param board 游戏面板
     * @param cell 当前元素
     * @param cells 保存收集关联对象集合
     */
    private void collectConnected(Element[][] board, Element cell, List<Element> cells) {
        if (cell == null || cell.getMagic() == null) {
            return;
        }
        List<GridPoint2> points = cell.getMagic().getAffectedPoints();
        if (points == null || points.size() <= 0) {
            return;
        }
        // Recursion continues only through newly added cells, so magics that point back at each
        // other stop once every reached cell is in cells; non-droppable cells are neither added
        // nor followed.
        for (GridPoint2 point : points) {
            // Affected points carry x as column and y as row, hence the [y][x] index.
            Element ele = board[point.y][point.x];
            if (ele != null && ele.isDroppable() && !cells.contains(ele)) {
                cells.add(ele);
                if (ele.getMagic() != null) {
                    collectConnected(board, ele, cells);
                }
            }
        }
    }

    /**
     * Iterates over the notCollect snapshot so cells can grow inside the loop; blockers added here
     * are not examined themselves, so expansion reaches only one step past the magic-connected
     * set, and a fresh list is returned.
     */
    public List<Element> expandWithNeighbors(Element[][] board, List<Element> original) {
        List<Element> cells = getConnectedCells(board, original);
        List<Element> notCollect = new ArrayList<Element>(cells);
        for (Element cell : notCollect) {
            // A cell does not reach its neighbours when its magic type is not positive, when its
            // type is excluded from match checks, or when it is a goal, combine or combine2
            // element.
            boolean hitsNoNeighbours = cell.getMagic() != null && !cell.getMagic().getMagicType().isPositive()
                    || !cell.getElementType().isCheckMatch()
                    || cell.getElementType() == ElementType.goal
                    || cell.getElementType() == ElementType.combine
                    || cell.getElementType() == ElementType.combine2;
            if (!hitsNoNeighbours) {
                int column = cell.getColumn();
                int row = cell.getRow();
                int height = board.length;
                int width = board[0].length;
                // Only the four orthogonal neighbours are tried, bounded by the row count and the
                // width of row 0; diagonals are never added.
                if (row + 1 < height) {
                    Element ele = board[row + 1][column];
                    if (ele != null && isBlocker(ele) && !cells.contains(ele)) {
                        cells.add(ele);
                    }
                }
                if (row - 1 >= 0) {
                    Element ele = board[row - 1][column];
                    if (ele != null && isBlocker(ele) && !cells.contains(ele)) {
                        cells.add(ele);
                    }
                }
                if (column - 1 >= 0) {
                    Element ele = board[row][column - 1];
                    if (ele != null && isBlocker(ele) && !cells.contains(ele)) {
                        cells.add(ele);
                    }
                }
                if (column + 1 < width) {
                    Element ele = board[row][column + 1];
                    if (ele != null && isBlocker(ele) && !cells.contains(ele)) {
                        cells.add(ele);
                    }
                }
            }
        }
        return new ArrayList<Element>(cells);
    }

    /**
     * True only for ice, barrier, staticGrower and dynamicGrower; null and blank give false.
     */
    private static boolean isBlocker(Element element) {
        boolean notBlocker = element == null || element.getElementType() == ElementType.blank ||
                (element.getElementType() != ElementType.ice &&
                element.getElementType() != ElementType.barrier &&
                element.getElementType() != ElementType.staticGrower &&
                element.getElementType() != ElementType.dynamicGrower);
        return !notBlocker;
    }

    /**
     * The result starts as a copy of cells, so the input list is left as is; each magic-bearing
     * input then appends what its magic reaches, skipping elements already present.
     */
    public List<Element> getConnectedCells(Element[][] board, List<Element> cells) {
        List<Element> collected = new ArrayList<Element>(cells);
        for (Element ele : cells) {
            if (ele.getMagic() != null) {
                collectConnected(board, ele, collected);
            }
        }
        return collected;
    }

    /**
     * Target may join only if it is adjacent to the last selected element and every selected
     * element has target's type. Adjacency to earlier elements is not checked. Example: with ele2
     * at A then ele2 at B, an ele2 target next to B gives true, but one next only to A gives
     * false.
     */
    public static boolean isUniformWith(List<Element> selected, Element target) {
        Element current = selected.get(selected.size() - 1);
        if (current.isAdjacent(target)) {
            for (Element ele : selected) {
                if (ele.getElementType() != target.getElementType()) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Only interior cells are centres, so a grid under three rows or columns returns false; border
     * cells still count as neighbours. Example: ele1 at [2][2] with ele1 at [1][1] and [3][2]
     * reaches count 2 and returns true.
     */
    public static boolean hasMergeableGroup(Element[][] board) {
        int rows = board.length;
        int cols = board[0].length;
        for (int row = 1; row < rows - 1; row++) {
            for (int col = 1; col < cols - 1; col++) {
                Element ele = board[row][col];
                if (!isNormalCell(ele)) continue;
                int count = 0;
                if (isNormalCell(board[row - 1][col - 1]) && board[row - 1][col - 1].isSameType(ele)) count++;
                if (isNormalCell(board[row - 1][col]) && board[row - 1][col].isSameType(ele)) count++;
                if (isNormalCell(board[row - 1][col + 1]) && board[row - 1][col + 1].isSameType(ele)) count++;

                if (isNormalCell(board[row][col - 1]) && board[row][col - 1].isSameType(ele)) count++;
                if (isNormalCell(board[row][col + 1]) && board[row][col + 1].isSameType(ele)) count++;

                if (isNormalCell(board[row + 1][col - 1]) && board[row + 1][col - 1].isSameType(ele)) count++;
                if (isNormalCell(board[row + 1][col]) && board[row + 1][col].isSameType(ele)) count++;
                if (isNormalCell(board[row + 1][col + 1]) && board[row + 1][col + 1].isSameType(ele)) count++;
                if (count >= 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Candidates are non-null, droppable, matchable and swappable, with no magic and no combine or
     * dynamic-grower type. MathUtils.random is inclusive at both ends, so index spans 0 to size-1.
     */
    private static Element pickRandomMovable(Element[][] board) {
        int rows = board.length;
        int cols = board[0].length;
        List<Element> all = new ArrayList<Element>();
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                Element ele = board[row][col];
                boolean candidate = ele != null && ele.isDroppable() && ele.isMatchable() && ele.isSwappable() && ele.getMagic() == null;
                if (candidate && ele.getElementType() != ElementType.combine
                		&& ele.getElementType() != ElementType.combine2
                		&& ele.getElementType() != ElementType.combineReslut
                		&& ele.getElementType() != ElementType.dynamicGrower
                		&& ele.getElementType() != ElementType.dynamicGrower2
                		&& ele.getElementType() != ElementType.dynamicGrower3
                		&& ele.getElementType() != ElementType.dynamicGrowerResult) {
                    all.add(ele);
                }
            }
        }
        int index = MathUtils.random(0, all.size() - 1);
        return all.get(index);
    }

    /**
     * Classifies by runtime class rather than ElementType, rejecting null and the combine, blank,
     * ice, barrier, grower, bubble and goal classes.
     */
    private static boolean isNormalCell(Element element) {
        return element != null &&
                !(element instanceof Combine2Element) &&
                !(element instanceof CombineElement) &&
                !(element instanceof BlankCell) &&
                !(element instanceof IceElement) &&
                !(element instanceof BarrierElement) &&
                !(element instanceof FlowerGrower) &&
                !(element instanceof BubbleElement)&&
                !(element instanceof GoalElement);
    }


}
