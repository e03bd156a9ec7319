/*
 * Refills empty cells of the board's tile grid, with row 0 at the bottom and rows-1 at the top.
 * fillBubbleGenZones scans bottom-up and left to right. It returns true right after creating an
 * element, or after dropping one straight down that was not yet animating. fillGrid calls it until
 * it reports nothing, then lets elements slide diagonally into remaining gaps, one slide at a
 * time, refilling and rescanning after each. Moved and created elements are added to
 * board.animatingTiles, and fillGrid reports whether anything changed.
 */
package com.elnevex.match3.core.board;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.MathUtils;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.enums.ElementType;

import java.util.List;
import java.util.Map;

public final class GridFiller {

    public Board board;

    public GridFiller(Board board) {
        this.board = board;
    }

    /** 填补一个空格：顶行直接生成新元素，否则让正上方元素下落，或在上方无元素且该列允许时生成新元素 */
    private boolean fillBubbleGenZones(String bubbleEleName) {
        // Scanning upward handles the lowest gap in a column first; an element falling into it
        // opens a gap one row higher that a later call fills.
        int cols = board.columns;
        int rows = board.rows;
        Element[][] tiles = board.tiles;
        List<Element> animatingTiles = board.animatingTiles;
        Map<Integer, Boolean> flags = board.flags;

        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                Element tile = tiles[row][col];
                if (null == tile) {
                    if (row == rows - 1) {//最上层直接填
                        // New elements go onto effectLayer and are asked to animate to their own
                        // position.
                        Element newEle = board.builder.placeElement(col, row, bubbleEleName);
                        board.effectLayer.addActor(newEle);
                        tiles[row][col] = newEle;
                        animatingTiles.add(newEle);
                        newEle.animateMoveTo(newEle.getX(), newEle.getY());
                        return true;
                    } else if (row < rows - 1) {
                        //优先使用自由落体
                        Element eleUp = tiles[row+1][col];

                        if (eleUp != null && eleUp.isSwappable()) {
                            tiles[row+1][col] = null;
                            tiles[row][col] = eleUp;
                            eleUp.setColumn(col);
                            eleUp.setRow(row);
                            // Grid coordinates are updated before moveToPoint, which is given the
                            // cell the element just left.
                            eleUp.moveToPoint(new GridPoint2(col, row + 1));
                            // If the fallen element is already in animatingTiles, the scan carries
                            // on instead of returning.
                            if (!animatingTiles.contains(eleUp)) {
                                animatingTiles.add(eleUp);
                                return true;
                            }
                        } else {
                            // topLayer stays true when every cell above in this column is null or
                            // blank, read through board.matchFinder.board; only then may the
                            // column generate, and only if flags holds true for that column index.
                            boolean topLayer = true;
                            if (row != board.matchFinder.board.rows - 1) {
                                for (int higherRow = row+1; higherRow < board.matchFinder.board.rows; higherRow++) {
                                    if (board.matchFinder.board.tiles[higherRow][col] != null && board.matchFinder.board.tiles[higherRow][col].getElementType() != ElementType.blank) {
                                        topLayer = false;
                                        break;
                                    }
                                }
                            }

                            if (topLayer) {
                                if (flags.get(col)) {
                                    Element newEle = board.builder.placeElement(col, row, bubbleEleName);
                                    board.effectLayer.addActor(newEle);
                                    tiles[row][col] = newEle;
                                    animatingTiles.add(newEle);
                                    newEle.animateMoveTo(newEle.getX(), newEle.getY());
                                	return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /** 先补满空格，再让斜上方元素落入空格；每移动一次就重新补满并从头扫描，直到没有可移动的元素 */
    public boolean fillGrid(String bubbleEleName) {
    	// Straight fills run to exhaustion first, so slides only take gaps that nothing can drop
    	// into vertically or be generated into.
    	boolean filled = false;
    	while(fillBubbleGenZones(bubbleEleName)) filled = true;

        int cols = board.columns;
        int rows = board.rows;
        Element[][] tiles = board.tiles;
        
        List<Element> animatingTiles = board.animatingTiles;
        
        boolean changed = true;
        
        while(changed){
        	changed = false;
        	first:for (int col = 0; col < cols; col++) {
        		// The top row is skipped because a slide needs a source row above the gap.
        		for (int row = 0; row < rows-1; row++) {
        			if(null == tiles[row][col]){
        				// When both upper diagonals hold swappable elements,
        				// MathUtils.randomBoolean picks the source; otherwise the one swappable
        				// side is used.
        				if(col-1 >= 0 && tiles[row+1][col-1] != null && tiles[row+1][col-1].isSwappable()
        						&& col+1 < cols && tiles[row+1][col+1] != null && tiles[row+1][col+1].isSwappable()){
        					if(MathUtils.randomBoolean()){
        						Element element = tiles[row+1][col-1];
        						
        						element.setRow(row);
        						element.setColumn(col);
        						
        						tiles[row][col] = element;
        						tiles[row+1][col-1] = null;
        						element.moveToPoint(new GridPoint2(col-1, row + 1));
        						col--;
        						row++;
        						changed = true;
        						if(!animatingTiles.contains(element)){
        							animatingTiles.add(element);
        						}
        						while(fillBubbleGenZones(bubbleEleName));
        						break first;
        					}else{
        						Element element = tiles[row+1][col+1];
        						
        						element.setRow(row);
        						element.setColumn(col);
        						
        						tiles[row][col] = element;
        						tiles[row+1][col+1] = null;
        						element.moveToPoint(new GridPoint2(col+1, row + 1));
        						col++;
        						row++;
        						changed = true;
        						if(!animatingTiles.contains(element)){
        							animatingTiles.add(element);
        						}
        						while(fillBubbleGenZones(bubbleEleName));
        						break first;
        					}
        				}else if(col-1 >= 0 && tiles[row+1][col-1] != null && tiles[row+1][col-1].isSwappable()){
    						Element element = tiles[row+1][col-1];
    						
    						element.setRow(row);
    						element.setColumn(col);
    						
    						tiles[row][col] = element;
    						tiles[row+1][col-1] = null;
    						element.moveToPoint(new GridPoint2(col-1, row + 1));
    						col--;
    						row++;
    						changed = true;
    						if(!animatingTiles.contains(element)){
    							animatingTiles.add(element);
    						}
    						while(fillBubbleGenZones(bubbleEleName));
    						break first;
        				}else if(col+1 < cols && tiles[row+1][col+1] != null && tiles[row+1][col+1].isSwappable()){
    						Element element = tiles[row+1][col+1];

    						element.setRow(row);
    						element.setColumn(col);
    						
    						tiles[row][col] = element;
    						tiles[row+1][col+1] = null;
    						element.moveToPoint(new GridPoint2(col+1, row + 1));
    						col++;
    						row++;
    						changed = true;
    						if(!animatingTiles.contains(element)){
    							animatingTiles.add(element);
    						}
    						while(fillBubbleGenZones(bubbleEleName));
    						break first;
        				}
        			}
        		}
        	}
        	// filled becomes true if any straight fill or slide happened.
        	filled |= changed;
        }
        return filled;
    }

	
}
