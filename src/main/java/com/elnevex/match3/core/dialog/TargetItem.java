/*
 * Shows one pass target as an icon with a centered count, built from the targetDescItem layout.
 * The type code picks the icon through loadIcon, and the count is fixed when the item is built.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.uiediter.UIFactory;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.enums.ElementType;

public final class TargetItem extends Group {
    Image icon;
    Label countLabel;
    int count;
    String type;
    /**
     * Set true in the constructor and used only there, for the count label's visibility.
     */
    boolean visible;

    public TargetItem(String type, int count) {
        this.count = count;
        this.type = type;
        visible = true;
        Group stage = UIFactory.createActorByName("targetDescItem");
        stage.setPosition(0, 0);
        setSize(stage.getWidth(), stage.getHeight());
        addActor(stage);

        this.icon = stage.findActor("img");
        this.countLabel = stage.findActor("numLabel");
        countLabel.setText("" + this.count);
        // Centers the count: in a parent 100 wide, text 30 wide gets x = 50 - 15 = 35.
        countLabel.setX(countLabel.getParent().getWidth() / 2 - countLabel.getPrefWidth() / 2);
        countLabel.setVisible(this.visible);

        Image img = loadIcon(this.type);
        // Only the drawable is taken from the new Image; the layout's img actor keeps its place.
        icon.setDrawable(img.getDrawable());

        setSize(stage.getWidth(), stage.getHeight());
    }

    public static Image loadIcon(String type) {
        Image image = null;
        // contains tests for a substring of "ABCDEF", so a code such as "C" loads "elements/eleC".
        if ("ABCDEF".contains(type)) {
            image = UiFactory.createImage("elements/ele" + type);
        } else if (ElementType.goal.getCode().equals(type)) {
            image = UiFactory.createImage(ElementType.goal.getImageName());
        } else if (ElementType.ice.getCode().equals(type)) {
            image = UiFactory.createImage(ElementType.ice.getImageName());
        } else if (ElementType.barrier.getCode().equals(type)) {
            image = UiFactory.createImage(ElementType.barrier.getImageName());
        } else if (ElementType.staticGrower.getCode().equals(type)) {
            image = UiFactory.createImage(ElementType.staticGrowerResult.getImageName());
        } else if (ElementType.dynamicGrowerResult.getCode().equals(type)) {
            image = UiFactory.createImage(ElementType.dynamicGrowerResult.getImageName());
        } else if (ElementType.combineReslut.getCode().equals(type)) {
            image = UiFactory.createImage(ElementType.combineReslut.getImageName());
        } else if ("TILE".equals(type)) {
            image = UiFactory.createImage("elements/tile1");
        } else if ("MBIND".equals(type)) {
            image = UiFactory.createImage("elements/movableBindImg");
        } else if ("UBIND".equals(type)) {
            image = UiFactory.createImage("elements/unmovableBindImg");
        }
        // TARGET is tested outside the chain and overwrites any earlier match; a code that matches
        // no test returns null.
        if ("TARGET".equals(type)) {
            image = UiFactory.createImage("elements/halfStar");
        }
        return image;
    }

    public final Image getIcon() {
        return this.icon;
    }

    public final String getType() {
        return this.type;
    }
}
