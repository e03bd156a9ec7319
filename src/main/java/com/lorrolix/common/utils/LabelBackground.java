/*
 * A group that draws a text label centered on a light-gray rectangle sized to the label plus
 * padding.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/** 标签背景 */
public final class LabelBackground extends Group {
	
	public LabelBackground(String font, String text, Color color) {
		Label textLabel = UiFactory.createLabel(font, text, color);

		// Padding is 12 pixels wide and 8 high, truncated to int: a 50.5 by 20 label gives a 62 by
		// 28 rectangle.
		Image rect = UiFactory.createRectImage(Color.LIGHT_GRAY, (int) (textLabel.getPrefWidth() + 12.0F), (int) (textLabel.getPrefHeight() + 8.0F));
		super.setSize(rect.getWidth(), rect.getHeight());
		super.addActor(rect);
		// Centering uses the group's size, so it must come after setSize.
		textLabel.setPosition(super.getWidth() / 2 - textLabel.getPrefWidth() / 2, super.getHeight() / 2 - textLabel.getPrefHeight() / 2);
		super.addActor(textLabel);
	}
}
