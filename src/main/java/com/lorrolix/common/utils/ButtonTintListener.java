/*
 * Tints an ImageButton's image light gray on touch down and back to white on touch up, then defers
 * to ClickListener so normal click handling still runs.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** 按钮点击变色监听器 */
final class ButtonTintListener extends ClickListener {
	/**
	 * The touch methods' int button parameter shadows this field, hence this.button.
	 */
	private final ImageButton button;

	ButtonTintListener(ImageButton button) {
		this.button = button;
	}

	@Override
	public final boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
		this.button.getImage().setColor(Color.LIGHT_GRAY);
		return super.touchDown(event, x, y, pointer, button);
	}

	@Override
	public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		this.button.getImage().setColor(Color.WHITE);
		super.touchUp(event, x, y, pointer, button);
	}
}
