package com.lorrolix.common.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** 按钮点击变色监听器 */
final class ButtonTintListener extends ClickListener {
	private final ImageButton button;

	ButtonTintListener(ImageButton button) {
		this.button = button;
	}

	@Override
	public final boolean touchDown(final InputEvent e, final float x, final float y, final int p, final int b) {
		button.getImage().setColor(Color.LIGHT_GRAY);
		return super.touchDown(e, x, y, p, b);
	}

	@Override
	public final void touchUp(InputEvent e, float x, float y, int p, int b) {
		// Restores the untinted colour on release.
		button.getImage().setColor(Color.WHITE);
		super.touchUp(e, x, y, p, b);
	}
}
