/*
 * Shows a title and description from a UI layout created by name, and takes the layout's size. Its
 * OK button removes the dialog and runs the optional callback, while its close button only removes
 * it.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.uiediter.UIFactory;

/**
 * 一个简单的对话框
 *
 */
public final class SimpleDialog extends Group {
    
    /**
     * 标题
     */
    String title;
    
    /**
     * 描述
     */
    String description;
    
    /**
     * 确认后的回调函数
     */
    Runnable callback;

    /**
     * 标题label
     */
    Label titleLabel;

    /**
     * 描述label
     */
    Label descLabel;

    /**
     * 确定按钮
     */
    Actor okButton;

    /**
     * 关闭按钮
     */
    Actor closeButton;

    public SimpleDialog(String title, String description) {
        this.title = title;
        this.description = description;
        
        setSize(720f, 1280f);
        
        Group group = UIFactory.createActorByName("simpleDialog");
        group.setPosition(0, 0);
        setSize(group.getWidth(), group.getHeight());
        addActor(group);
        titleLabel = group.findActor("titleLabel");
        descLabel = group.findActor("descLabel");
        okButton = group.findActor("ok");
        closeButton = group.findActor("close");
        
        // The text is set before centring because each label's preferred width depends on it.
        titleLabel.setText(this.title);
        descLabel.setText(this.description);
        
        // Centres each label in its parent: a parent 600 wide with text 200 wide gives x = 200.
        titleLabel.setX(titleLabel.getParent().getWidth() / 2f - titleLabel.getPrefWidth() / 2f);
        descLabel.setX(descLabel.getParent().getWidth() / 2f - descLabel.getPrefWidth() / 2f);

        okButton.addListener(new SimpleDialogOkListener(this));
        closeButton.addListener(new SimpleDialogCloseListener(this));
    }

    public final void setCallback(final Runnable callback) {
        this.callback = callback;
    }
}
