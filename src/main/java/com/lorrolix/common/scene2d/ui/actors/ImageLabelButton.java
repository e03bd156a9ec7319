/*
 * Stacks an image and a centred text label in one group and gives it press feedback. It swaps the
 * drawable when a pressed drawable is given, and otherwise applies a light gray tint.
 */
package com.lorrolix.common.scene2d.ui.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * 图片按钮。 背景 + 文字
 *
 */
public final class ImageLabelButton extends Group{
    protected Image icon;
    protected Label label;

    /**
     * 创建一个按钮实例。
     *
     * @param normalDrawable   普通背景（图片）。
     * @param pressedDrawable  按下态背景（图片）。
     * @param font             字体。
     * @param text             文本内容。
     * @param fontColor        文本颜色。
     * @param width            宽度。
     * @param height           高度。
     */
    public ImageLabelButton(Drawable normalDrawable, Drawable pressedDrawable, BitmapFont font, String text, Color fontColor, float width, float height) {
        // Builds the label from the font and colour, then hands off to the private constructor.
        this(normalDrawable, pressedDrawable, new Label(text, new Label.LabelStyle(font, fontColor)), width, height);
    }

    private ImageLabelButton(Drawable normalDrawable, Drawable pressedDrawable, Label label, float width, float height) {
        icon = new Image(normalDrawable);
        // A non-positive width or height keeps the drawable's own size.
        if (width > 0 && height > 0) {
            icon.setSize(width, height);
        }
        // The group takes the icon's size, which places the icon at the group's origin.
        setSize(icon.getWidth(), icon.getHeight());
        icon.setPosition(getWidth() / 2 - icon.getWidth() / 2, getHeight() / 2 - icon.getHeight() / 2);
        this.label = label;
        // Centres the label by its preferred size. For a 200 by 80 button and a 60 by 20 label, it
        // lands at 70, 30.
        this.label.setPosition(getWidth() / 2 - this.label.getPrefWidth() / 2, getHeight() / 2 - this.label.getPrefHeight() / 2);
        this.addActor(icon);
        this.addActor(label);
        if (pressedDrawable != null) {
            this.addListener(new DrawableSwapListener(this,pressedDrawable, normalDrawable));
        } else {
            this.addListener(new ColorTintListener(this));
        }
    }

    public final Image getIcon() {
        return icon;
    }

    public final void setText(String text) {
        label.setText(text);
        // New text changes the preferred size, so the label is centred again.
        label.setPosition(getWidth() / 2 - label.getPrefWidth() / 2, getHeight() / 2 - label.getPrefHeight() / 2);
    }
}
