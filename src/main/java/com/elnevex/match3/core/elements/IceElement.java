/*
 * An ice obstacle, neither swappable nor matchable, that reacts to hits. The first hit calls
 * removeTile and switches its drawing from the ice image to the ice2 image. Every later hit hides
 * the element and throws 12 to 30 ice-piece images into ParticleMotion. Each piece gets a random
 * size, offset, rotation, gravity and velocity. Once dropDelay milliseconds have passed since that
 * hit, act detaches the element and calls removeSelectedTile.
 */
package com.elnevex.match3.core.elements;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.MotionManager;
import com.lorrolix.common.utils.ParticleMotion;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.Element;
import com.elnevex.match3.core.enums.ElementType;

import java.util.Map;

public final class IceElement extends Element{
	public IceElement(int column, int row, ElementType elementType, Board board) {
		super(column, row, elementType, board);
	}

    @Override
	public final void removeWithEffect(Map<String,?> params) {
		// hitCount is never reset, so the first branch runs only once per element.
		hitCount ++;
		
		if(hitCount==1){
			AudioManager.playSound("sound.ice.break");
			board.removeTile(this,false);
		}else{
			AudioManager.playSound("sound.ice.drop");
			
			lastDropTime = System.currentTimeMillis();
			setVisible(false);
			
			MathUtils.random(-10f, -5f);
			MathUtils.random(5f, 10f);
			// Inclusive range, so 12 to 30 pieces are thrown.
			int count = MathUtils.random(12, 30);
			
			for(int i=1;i<=count;i++){
				Image iv = UiFactory.createImage("elements/icePiece");
				float w = MathUtils.random(10f,40f);
				iv.setSize(w, w);
				// Pieces are square, 10–40 px wide, and start 10–50 px right of and above the
				// element's corner.
				iv.setPosition(getX()+MathUtils.random(10f, 50f), getY()+MathUtils.random(10f, 50f));
				iv.setRotation(MathUtils.random(0f,360f));
				board.addActor(iv);
				ParticleMotion motion = new ParticleMotion();
				motion.setActor(iv);
				motion.reset();
				motion.setGravity(MathUtils.random(5f,15f));
				float vx = MathUtils.random(-5f, 0f);
				float vx1 = MathUtils.random(0f, 5f);
				// On a coin flip, the piece drifts left at −5 to 0 or right at 0 to 5.
				if(MathUtils.randomBoolean()){
					vx1=vx;
				}
				motion.setVelocityX(vx1);
				motion.setVelocityY(MathUtils.random(0f,6f));
				
				// Each piece detaches itself when its motion finishes, independently of the ice
				// element.
				motion.setListener(new IcePieceRemoveCallback(this,iv));
				
				MotionManager.add(motion);
			}
		}
    	
    }
	
    @Override
    public final boolean isSwappable() {
    	return false;
    }
    
    private int hitCount=0;
    
    /**
     * Stays 0 until a drop hit; act treats any positive value as a drop waiting to finish.
     */
    private long lastDropTime;
    
    /**
     * Wait in milliseconds between the drop hit and the removal in act.
     */
    private long dropDelay=50;
    
    
    @Override
	public final void act (float delta) {
    	// The check runs before super.act, so the element is detached in the same frame the delay
    	// expires.
    	if(lastDropTime>0){
        	if(System.currentTimeMillis()-lastDropTime >=dropDelay){
        		remove();
        		board.removeSelectedTile(this);
        	}
    	}

    	super.act(delta);
	}

    @Override
    public final boolean isMatchable() {
    	return false;
    }
    
    @Override
    public final void draw (Batch batch, float parentAlpha) {
    	// Any hit count above zero draws the ice2 image.
    	if(hitCount>0){
    		batch.draw(UiFactory.loadTextureRegion(ElementType.ice2.getImageName()), getX(), getY(), getOriginX(), getOriginY(),
        			getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    	}else{
    		batch.draw(UiFactory.loadTextureRegion(ElementType.ice.getImageName()), getX(), getY(), getOriginX(), getOriginY(),
        			getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    	}
    }
    
	public final int getHitCount() {
		return hitCount;
	}
}
