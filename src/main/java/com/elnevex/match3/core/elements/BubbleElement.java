/*
 * A bubble obstacle that can't be swapped or matched and takes three hits. The first two hits each
 * call removeTile and move bubbleState one step, which switches the animation drawn. The third hit
 * picks 3 or 4 random board cells and sends a grower-result element flying from the bubble to each
 * one. Each flight fades out the cell's old element through BubbleFadeTask and ends in
 * BubblePopTask, which writes the new element into the grid. After the flight with the last index,
 * the bubble tile is removed and its state returns to 0. A landing bounce sets state 3 and
 * schedules BubbleResetTask to restore state 0.
 */
package com.elnevex.match3.core.elements;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.lorrolix.common.scene2d.actions.FlyToAction;
import com.lorrolix.common.utils.AnimationManager;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.board.BoardHelper;
import com.elnevex.match3.core.enums.ElementType;

import java.util.List;
import java.util.Map;

/**
 * bubbleState
 *  0 idle
 *  1 break
 *  2 pop
 */
public final class BubbleElement extends Element{
	/**
	 * Frames used for bubbleState values 0, 1 and 2, in that order.
	 */
	private Animation idleAnimation;
	private Animation crackAnimation;
	private Animation popAnimation;
	
	public BubbleElement(int column, int row, ElementType elementType, Board board) {
		super(column, row, elementType, board);
		bubbleState = 0;
		
		idleAnimation =AnimationManager.getAnimation("dynamicEleAnimationJ");
		crackAnimation =AnimationManager.getAnimation("dynamicEleAnimationJ2");
		popAnimation =AnimationManager.getAnimation("dynamicEleAnimationJ3");
	}

    @Override
	public final void removeWithEffect(Map<String,?> params) {
    	// Each of the first two hits advances bubbleState and keeps the bubble. The third hit pops it.
    	if(bubbleState==0){
    		AudioManager.playSound("sound.bubble.hit");
			board.removeTile(this,false);
			this.bubbleState=1;
    	}else if(bubbleState==1){
    		AudioManager.playSound("sound.bubble.hit");
			board.removeTile(this,false);
			this.bubbleState=2;
    	}else if(bubbleState==2){
    		AudioManager.playSound("sound.bubble.pop");
    		// libGDX's int random is inclusive at both ends, so count is 3 or 4.
    		int count = MathUtils.random(3,4);
    		// A null or empty result starts no flights and falls through to the reset below.
    		List<Element> tiles = BoardHelper.randomCells(board.tiles,count);
    		if(tiles!=null && tiles.size()>0){
    			for(int i=0;i<tiles.size();i++){
    				Element to = tiles.get(i);
    				// The element is created with the bubble's column and row, then switched to
    				// the target's. The pixel position below and BubblePopTask's grid write both
    				// use the target cell.
    				Element from = board.builder.createElement(column,row,ElementType.dynamicGrowerResult.getCode());
        			from.column=to.column;
        			from.row=to.row;
        			board.effectLayer.addActor(from);
        			
    				// Cells are 86 px, and the element is centered in its cell; for example,
    				// column 2 with width 70 gives x = 172 + 8 = 180.
    				float x = from.column*86+(86f-from.getWidth())/2;
        			float y = from.row*86+(86f-from.getHeight())/2;
        			
        			FlyToAction move = new FlyToAction(x,y);
        			move.setInterpolation(Interpolation.exp5);
        			from.setScale(0.5f);
        			// The element flies and grows from 0.5 to full scale over 0.7 s. At 0.4 s the
        			// target's fade starts. BubblePopTask runs only after every parallel child has
        			// ended.
        			from.addAction(Actions.sequence(Actions.parallel(move,Actions.scaleTo(1, 1, 0.7f),Actions.sequence(Actions.delay(0.4f),Actions.run(new BubbleFadeTask(this,to)))),Actions.run(new BubblePopTask(this,from,i,tiles))));
    			}
    		}else{
    			// With no cells to fill, the bubble stays on the board and starts over at state 0
    			// without calling removeTile.
    			this.bubbleState=0;
    		}
			
    	}
    	
    }

    @Override
    public final boolean isSwappable() {
    	return false;
    }
    
    @Override
    public final boolean isMatchable() {
    	return false;
    }
    
    /**
     * Package-private so BubblePopTask can reset it to 0.
     */
    int bubbleState=0;
    
    @Override
    public final void draw (Batch batch, float parentAlpha) {
    	if(bubbleState==0){
    		batch.draw(getCurrentFrame(idleAnimation), getX(), getY(), getOriginX(), getOriginY(),
    				getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    	}else if(bubbleState==1){
    		batch.draw(getCurrentFrame(crackAnimation), getX(), getY(), getOriginX(), getOriginY(),
    				getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    	}else if(bubbleState==2){
    		batch.draw(getCurrentFrame(popAnimation), getX(), getY(), getOriginX(), getOriginY(),
    				getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    	}else{
    		// Any bubbleState outside 0–2 draws the type's static image.
    		batch.draw(UiFactory.loadTextureRegion(elementType.getImageName()), getX(), getY(), getOriginX(), getOriginY(),
    			getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    	}
    }
    
	@Override
	public final void playLandingBounce(){
		// Unless highlighted, the element enters state 3, and after a random 1.0–1.5 s delay
		// BubbleResetTask sets state 0.
		if(!highlighted){
			setState(3);
			this.addAction(Actions.sequence(Actions.delay(MathUtils.random(1.0f, 1.5f)),Actions.run(new BubbleResetTask(this))));
		}
	}
}
