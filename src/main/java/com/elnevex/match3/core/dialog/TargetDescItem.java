/*
 * Builds one goal cell from the targetDescItem layout. It sets the icon from TargetItem.loadIcon
 * for the key, then shows either the remaining count with the no mark or, when nothing is left,
 * the yes mark.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.uiediter.UIFactory;

/**
 * 目标描述
 */
public final class TargetDescItem extends Group {
    int count;

    String key;

    Image icon;

    Label countLabel;

    Actor yesIcon;

    Actor noIcon;

    public TargetDescItem(String key, int count) {

        this.count = count;
        this.key = key;

        Group root = UIFactory.createActorByName("targetDescItem");
        root.setPosition(0, 0);
        this.setSize(root.getWidth(), root.getHeight());
        this.addActor(root);

        this.icon = root.findActor("img");
        this.countLabel = root.findActor("numLabel");
        this.yesIcon = root.findActor("yes");
        this.noIcon = root.findActor("no");

        // Only the drawable of the returned image is used; the image itself is never added to this
        // group.
        Image iconImg = TargetItem.loadIcon(this.key);
        this.icon.setDrawable(iconImg.getDrawable());

        // Any count of 0 or below counts as done, so an overshoot such as -2 shows the yes mark
        // and no number.
        if (this.count > 0) {
            this.countLabel.setText("" + this.count);
            // Centres the number after setText, since prefWidth depends on the text: x =
            // parentWidth/2 - prefWidth/2.
            this.countLabel.setX(countLabel.getParent().getWidth()/2 - this.countLabel.getPrefWidth()/2);
            this.countLabel.setVisible(true);
            this.noIcon.setVisible(true);
            this.yesIcon.setVisible(false);
        } else {
            this.countLabel.setVisible(false);
            this.yesIcon.setVisible(true);
            this.noIcon.setVisible(false);
        }
    }
}
