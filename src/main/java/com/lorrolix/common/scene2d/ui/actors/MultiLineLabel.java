package com.lorrolix.common.scene2d.ui.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 多行文字
 *
 */
public final class MultiLineLabel extends Actor{
	protected String text;
	protected BitmapFont font;
	protected float lineHeight,charWidth;
	protected int lineCount=1;
	protected int maxLineLength=1;

	public MultiLineLabel(BitmapFont font,String text){
		this.font=font;
		this.text=text;
		String chars=text.replace("\n","");
		GlyphLayout textBounds=new GlyphLayout(font,chars);
		// Width uses the average character width of the whole text, laid out as one line without
		// its line breaks. For example, bounds 100 wide over 20 chars gives 5 per char.
		charWidth=textBounds.width/chars.length();
		lineHeight=font.getLineHeight();
		String[] lines=text.split("\n");
		maxLineLength=0;
		int tempLineLength;
		for(String line:lines){
			tempLineLength=line.length();
			if(tempLineLength>maxLineLength){
				maxLineLength=tempLineLength;
			}
		}
		lineCount=lines.length;
	}
	
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// Drawing starts at the top edge because the font draws downward from y.
		font.draw(batch, text, getX(), getY()+getHeight());
	}

	@Override
	public final float getHeight() {
		// The size is computed from line count and longest line, ignoring setSize.
		return lineHeight*lineCount;
	}

	@Override
	public final float getWidth() {
		return charWidth*maxLineLength;
	}
}
