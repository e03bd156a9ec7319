/*
 * Draws a bar as a background texture plus a foreground texture cropped to the share of progress
 * over the maximum, either horizontally or vertically. Progress is set from outside and capped at
 * the maximum when drawn.
 */
package com.lorrolix.common.scene2d.ui.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 一般用户倒计时的进度条。
 *
 */
public final class TimeProgressBar extends Actor {
	float progress;
	float maxProgress;
	Texture background;
	Texture foreground;
	float textureWidth, textureHeight;
    ProgressType progressType;

    public static enum ProgressType{
        horizontal,
        vertical
    }

    /**
     * 构造一个进度条实例。
     *
     * @param maxProgress  最大进度值。
     * @param background   背景图。
     * @param foreground  前景图。
     * @param barWidth    进度条宽度。
     * @param barHeight   进度条高度。
     * @param progressType  进度条种类，水平、垂直两种。
     */
    private TimeProgressBar(float maxProgress,Texture background,Texture foreground,float barWidth,float barHeight,ProgressType progressType){
		this.maxProgress=maxProgress;
		this.background=background;
		this.foreground=foreground;
		this.textureWidth=background.getWidth();
		this.textureHeight=background.getHeight();
        this.progressType=progressType;
		this.setWidth(barWidth);
		this.setHeight(barHeight);
	}

    public TimeProgressBar(float maxProgress,Texture background,Texture foreground,float barWidth,float barHeight){
        this(maxProgress, background, foreground, barWidth,barHeight, ProgressType.horizontal);
    }

	public TimeProgressBar(Texture background,Texture foreground){
	    // Defaults to a maximum of 1 and to the background texture's own size, so progress works
	    // as a fraction.
	    this(1.0f,background,foreground,background.getWidth(),background.getHeight());
	}
	
	public final void setProgress(float progress){
		this.progress=progress;
	}
	
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		// Applies the actor's colour and the parent's alpha to everything drawn after this call.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// The cap is written back into the field, so later reads of progress see the capped value.
		if(progress>maxProgress){
			progress=maxProgress;
		}
		// Both kinds draw the full background, then draw the foreground scaled in one direction
		// only. For example, progress 0.25 of 1 on a 200-wide horizontal bar with a 128-pixel
		// foreground draws 50 wide from the first 32 source columns. A vertical bar does the same
		// with height and source rows.
		if(progressType == ProgressType.horizontal) {
            //背景
            batch.draw(background, getX(), getY(),
                    getWidth(), getHeight());
            //前景色
            batch.draw(foreground,
                    getX(), getY(),
                    getWidth() * (progress / maxProgress), getHeight(),
                    0, 0,
                    (int) (foreground.getWidth() * (progress / maxProgress)), foreground.getHeight(),
                    false, false);
        }else if(progressType == ProgressType.vertical) {
            //背景
            batch.draw(background, getX(), getY(),
                    getWidth(), getHeight());
            //前景色
            batch.draw(foreground,
                    getX(), getY(),
                    getWidth(), getHeight() * (progress / maxProgress),
                    0, 0,
                    foreground.getWidth(), (int) (foreground.getHeight() * (progress / maxProgress)),
                    false, false);
        }
	}

}
