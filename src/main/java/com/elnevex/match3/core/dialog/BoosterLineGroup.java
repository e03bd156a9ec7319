/*
 * Builds one row of the booster shop from the buyBoosterLine layout and fills the image, price,
 * unlock level, name and description from the BoosterType. GameProgress decides whether the type
 * is unlocked, and that choice shows exactly one of the locked and unlocked subgroups. Only
 * unlocked rows get a BoosterLineClickListener, which opens the buy dialog through the owner shop.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.uiediter.UIFactory;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.enums.BoosterType;
import com.elnevex.match3.core.utils.GameProgress;

/**
 * 购买道具列表中的一行, 弹出购买道具窗口
 */
final class BoosterLineGroup extends Group {
	
	/**
	 * This is the shop holding the row; the click listener reads its banner and size and adds the
	 * buy dialog to it.
	 */
	final BoosterShop owner;
    /**
     * booster type
     */
    BoosterType boosterType;

    /**
     * booster image
     */
    private String imageName;
    /**
     * the booster price
     */
    private int price;

    public BoosterLineGroup(BoosterShop owner, BoosterType boosterType) {
    	super();
    	this.owner = owner;
        this.boosterType = boosterType;
        imageName = boosterType.getImage();
        price = boosterType.getPrice();

        Group root = UIFactory.createActorByName("buyBoosterLine");
        root.setPosition(0, 0);
        addActor(root);
        // The row takes the layout's size so whatever contains it can lay it out by its real
        // bounds.
        setSize(root.getWidth(), root.getHeight());

        Image boosterImg = root.findActor("boosterImg");
        Group lockedGroup = root.findActor("lockedGroup");
        Group unlockedGroup = root.findActor("unlockedGroup");

        Label nameLabel = root.findActor("nameLabel");
        Label descLabel = root.findActor("descLabel");
        Label priceLabel = root.findActor("priceLabel");
        Label levelLabel = root.findActor("levelLabel");

        Actor buyButton = root.findActor("buy");

        boosterImg.setDrawable(UiFactory.createDrawable(imageName));
        priceLabel.setText(price + "");
        levelLabel.setText(this.boosterType.getUnlockedLevel() + "");
        nameLabel.setText(this.boosterType.getName() + "");
        descLabel.setText(this.boosterType.getDesc() + "");
        UiFactory.centerLabelX(nameLabel);
        UiFactory.centerLabelX(descLabel);
        // Exactly one of the two subgroups is visible, so the locked layout replaces the unlocked
        // one rather than overlaying it.
        if (GameProgress.isBoosterUnlocked(this.boosterType)) {
            lockedGroup.setVisible(false);
            unlockedGroup.setVisible(true);
        } else {
            lockedGroup.setVisible(true);
            unlockedGroup.setVisible(false);
        }
        // Locked rows get no listener, so clicking their buy button does nothing.
        if (GameProgress.isBoosterUnlocked(this.boosterType)) {
            buyButton.addListener(new BoosterLineClickListener(this));
        }
    }

}
