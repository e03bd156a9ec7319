/*
 * Builds one purchasable coin row for BuyCoinDialog from the buyCoinLine UI definition, showing an
 * icon, the coin amount and a price, and wires the buy button to BuyCoinClickListener. productId,
 * coinAmount, icon and buyButton are package-visible because the click, result and reward classes
 * reach back into them.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.scene2d.ui.actors.ImageLabelButton;
import com.lorrolix.common.uiediter.UIFactory;
import com.lorrolix.common.utils.UiFactory;

import java.util.Map;

final class BuyCoinLine extends Group
{
    String productId;
    private String iconPath;
    int coinAmount;
    private int price;
    String priceText;
    Image icon;
    ImageLabelButton buyButton;
    final BuyCoinDialog owner;

    public BuyCoinLine(BuyCoinDialog owner, String productId, String iconPath, int coinAmount, int price)
    {
        this.owner = owner;
        this.productId = productId;
        this.iconPath = iconPath;
        this.coinAmount = coinAmount;
        this.price = price;
        // priceText is filled only when a billing service exists and its product info contains a
        // price entry; otherwise it stays null.
        if (CommonServices.billingService != null)
        {
            Map<String, String> productInfo = CommonServices.billingService.getProductInfo();
            if ((productInfo != null) && (productInfo.get("price") != null))
                this.priceText = productInfo.get("price");
        }
        Group root = UIFactory.createActorByName("buyCoinLine");
        root.setPosition(0, 0);
        setSize(root.getWidth(), root.getHeight());
        addActor(root);
        this.icon = root.findActor("img");
        Label coinsLabel = root.findActor("coinsLabel");
        this.buyButton = root.findActor("buy");
        this.icon.setDrawable(UiFactory.createDrawable(this.iconPath));
        coinsLabel.setText("" + this.coinAmount);
        // The default label is the raw price, so price 2 shows "$ 2". A price text supplied by
        // billing replaces it.
        this.buyButton.setText("$ " + this.price);
        if (this.priceText != null)
            this.buyButton.setText(this.priceText);
        this.buyButton.addListener(new BuyCoinClickListener(this));
    }
}
