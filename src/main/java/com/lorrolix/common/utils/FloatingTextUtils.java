/*
 * Shows short-lived text over a group. Each method builds a label and gives it a sequence of a
 * wait, a half-second fade to transparent, then removal. It then either returns the label or
 * centers it on the board.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * 屏幕漂浮文字工具类
 */
public final class FloatingTextUtils {

    /**
     * The label is neither positioned nor added here; the caller adds it, and the one-second wait
     * only begins once the label acts on a stage.
     */
    public static Label createFadingLabel(String font, String text, Color color) {
        Label label = UiFactory.createLabel(font, text, color);
        label.addAction(Actions.sequence(Actions.delay(1), Actions.alpha(0, 0.5f),
                Actions.run(new DelayedLabelRemover(label))));
        return label;
    }


    /**
     * 漂浮文字（可指定等待时间）
     */
    public static void showDelayedLabel(String font, String text, Color color, float delayTime, Group board) {
        Label floatingLabel = UiFactory.createLabel(font, text, color);
        floatingLabel
                .addAction(Actions.sequence(Actions.delay(delayTime), Actions.alpha(0, 0.5f), Actions.run(new FadedLabelRemover(floatingLabel))));
        // Centered from the preferred size: an 800-wide board and a 200-wide label give x = 300.
        floatingLabel.setPosition(board.getWidth() / 2 - floatingLabel.getPrefWidth() / 2,
                board.getHeight() / 2 - floatingLabel.getPrefHeight() / 2);
        board.addActor(floatingLabel);
    }

    /**
     * 漂浮文字
     */
    public static void showFadingText(String font, String text, Color color, Group board) {
        LabelBackground floatingLabel = new LabelBackground(font, text, color);
        floatingLabel.addAction(Actions.sequence(Actions.delay(1), Actions.alpha(0, 0.5f),
                Actions.run(new ActorRemover(floatingLabel))));
        // Centered from the actor's current width and height rather than its preferred size.
        floatingLabel
                .setPosition(board.getWidth() / 2 - floatingLabel.getWidth() / 2,
                        board.getHeight() / 2 - floatingLabel.getHeight() / 2);
        board.addActor(floatingLabel);
    }


}
