/*
 * Barrier is one 86-pixel grid cell that draws a tile texture chosen by its remaining layers.
 * takeHit takes away one layer per call. When the count reaches zero, the barrier leaves the stage
 * and the board. addEffect centers an animation on the cell in the board's effect layer.
 */
package com.elnevex.match3.core;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.UiFactory;

public final class Barrier extends Actor {
	int column;
	int row;
	int layers;
	
	Board board;
	
	TextureRegion blankRegion;
	TextureRegion tile1Region;
	TextureRegion tile2Region;
	
	public Barrier(int column, int row, int layers, Board board){
		this.column = column;
		this.row = row;
		this.layers = layers;
		this.board = board;
		setWidth(86);
		setHeight(86);
		setOrigin(getWidth() / 2, getHeight() / 2);
		// (86 - width) / 2 is 0 for the 86 width set above, so column 3, row 2 gives x 258 and y
		// 172.
		setX(this.column * 86 + (86 - getWidth()) / 2);
		setY(this.row * 86 + (86 - getHeight()) / 2);
		
		blankRegion = UiFactory.loadTextureRegion("common/blank");
		tile1Region = UiFactory.loadTextureRegion("elements/tile1");
		tile2Region = UiFactory.loadTextureRegion("elements/tile2");
	}
	
	protected static void playCrushSound() {
		AudioManager.playSound("sound.barrier.crush");
	}

	protected final void addEffect(AnimationActor effect) {
		effect.setPosition(
				getX() + getOriginX() - effect.getWidth() / 2,
				getY() + getOriginY() - effect.getHeight() / 2);
		board.effectLayer.addActor(effect);
	}
	
	/**
	 * layers never drops below zero. A barrier built with 0 layers is removed on its first hit,
	 * and one with 2 layers needs two hits.
	 */
	protected final void takeHit() {
		if(layers > 0){
			layers --;
		}
		if (layers == 0) {
			remove();
			board.removeCell(this);
		}
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// Any count other than 1 or 2, such as 0 or 3, draws the blank region.
		TextureRegion textureRegion = blankRegion;
		if(layers == 1){
			textureRegion = tile1Region;
		}else if(layers == 2){
			textureRegion =  tile2Region;
		}
		// The origin 43, 43 is the center of the 86 square. This draw ignores the actor's scale,
		// rotation and parentAlpha.
		batch.draw(textureRegion, getX(), getY(), 43, 43, 86, 86, 1, 1, 0);
	}
}
