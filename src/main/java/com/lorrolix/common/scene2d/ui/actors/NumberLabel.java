/*
 * Label holding an integer whose text is rewritten only when the value actually changes.
 */
package com.lorrolix.common.scene2d.ui.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * 类似瓦当这种数字变化的Label。
 *
 */
public final class NumberLabel extends Label{
	private Integer value;

    /**
     * 创建一个新的实例。
     *
     * @param text  初始值。
     * @param labelStyle  样式。
     */
    public NumberLabel(CharSequence text,LabelStyle labelStyle){
		super(text, labelStyle);
		// The initial text must parse as an integer, or construction throws NumberFormatException.
		value=Integer.parseInt(text.toString());
	}
	
	public final void setValue(int n){
		if(this.value==null || this.value!=n){
			this.value=n;
			this.setText(value+"");
		}
	}
}
