/*
 * Builds the booster purchase popup from a layout file and fills its title, description, quantity
 * and images from the BoosterType. The close, minus, plus and buy listeners all share this
 * instance and read or change quantity and unitPrice directly. The content starts 720 units left
 * and slides to x=0 in 0.15 s, after which ShowDialogRunnable fades in the backdrop. When
 * withExtra is true, the dialog replaces the passed TopBag with its own, placed just above the
 * content. ShowDialogRunnable slides that bar down, and raiseExtra slides it back up.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorrolix.common.scene2d.ui.actors.ImageLabelButton;
import com.lorrolix.common.uiediter.ActionLoader;
import com.lorrolix.common.uiediter.ActorBuilder;
import com.lorrolix.common.utils.UiFactory;
import com.elnevex.match3.core.enums.BoosterType;

/**
 * 购买道具窗口
 */
public final class BoosterBuyDialog extends Group {

    /** unit price */
    int unitPrice = 200;
    /** quantity */
    int quantity = 1;
    /** the booster type to be buy */
    BoosterType boosterType;
    /** 是否有额外的 actor,有的话需要处理好 */
    boolean withExtra;
    /** 额外需要处理的Actor,一般是 topBag */
    TopBag extraActor;
    /** 回调接口 */
    ItemPanel callback;

    /**
     * This is the root loaded from the layout; the other actor fields below are found inside it by
     * name.
     */
    Group content;
    Label titleLabel;
    Label descLabel;
    Label numLabel;
    Image bigImg;
    Image smallImg;
    Actor incrButton;
    Actor decrButton;
    Actor closeButton;
    Actor coinIcon;
    Actor grayBg;
    ImageLabelButton buyButton;
    Actor dialogBg;

    public BoosterBuyDialog(BoosterType boosterType, boolean withExtra,TopBag extraActor, ItemPanel callback) {
        super();
        this.boosterType = boosterType;
        this.withExtra = withExtra;
        this.extraActor = extraActor;
        this.callback = callback;
        // This overrides the field default of 200 with the type's price, so the buy total is
        // quantity times this value.
        unitPrice = boosterType.getPrice();
        quantity = 1;
        content = ActorBuilder.loadGroup("ui/component/buy_booster_item.xml");
        content.setPosition(-720.0f, 0);
        // The group takes the content's size, so a bar at y=getHeight() sits on the content's top
        // edge and callers can center the dialog using getWidth and getHeight.
        setSize(content.getWidth(), content.getHeight());

        if (withExtra) {
            this.extraActor = new TopBag();
            this.extraActor.setPosition(getWidth() / 2 - this.extraActor.getWidth() / 2, getHeight());
            addActor(this.extraActor);
        }

        // It is added after extraActor so the content draws on top of the bar when the bar slides
        // down over it.
        addActor(content);

        // findActor returns null for a name missing from the layout, and the setText and
        // addListener calls below would then throw.
        titleLabel = content.findActor("titleLabel");
        descLabel = content.findActor("descLabel");
        numLabel = content.findActor("numLabel");
        bigImg = content.findActor("bigImg");
        smallImg = content.findActor("smallImg");
        incrButton = content.findActor("incr");
        decrButton = content.findActor("decr");
        closeButton = content.findActor("close");
        decrButton = content.findActor("decr");
        coinIcon = content.findActor("coin");
        grayBg = content.findActor("grayBg");
        buyButton = content.findActor("buy");
        dialogBg = content.findActor("dialogBg");

        titleLabel.setText(this.boosterType.getName());
        // This centers the label in its parent using the preferred width of the text just set; for
        // example, a 600-wide parent and 200-wide text give x=200.
        titleLabel.setX(titleLabel.getParent().getWidth() / 2 - titleLabel.getPrefWidth() / 2);
        descLabel.setText(this.boosterType.getDesc());
        descLabel.setX(descLabel.getParent().getWidth() / 2 - descLabel.getPrefWidth() / 2);
        numLabel.setText(quantity + "");
        numLabel.setX(numLabel.getParent().getWidth() / 2 - numLabel.getPrefWidth() / 2);
        bigImg.setDrawable(UiFactory.createDrawable(this.boosterType.getImage()));
        smallImg.setDrawable(UiFactory.createDrawable(this.boosterType.getImage()));

        //add actions
        content.addAction(Actions.sequence(
                Actions.moveBy(720.0f, 0, 0.15f, Interpolation.swingOut),
                Actions.run(new ShowDialogRunnable(this))));

        // The starting text matches quantity 1, and the plus and minus listeners rewrite it as
        // quantity times unitPrice.
        buyButton.setText(unitPrice + "");

        // The origin is moved to the center so the looping buttonActive action transforms the
        // button around its middle.
        buyButton.setOrigin(buyButton.getWidth() / 2, buyButton.getHeight() / 2);
        buyButton.addAction(ActionLoader.loadAction("buttonActive"));

        dialogBg.setOrigin(dialogBg.getWidth() / 2, dialogBg.getHeight() / 2);
        // With the origin at its center, the background turns a full -360 degrees every 15 seconds
        // for as long as the dialog exists.
        dialogBg.addAction(Actions.forever(Actions.rotateBy(-360, 15f)));
        closeButton.addListener(new CloseDialogListener(this));
        decrButton.addListener(new DecrementListener(this));
        incrButton.addListener(new IncrementListener(this));
        buyButton.addListener(new BuyBoosterListener(this));
    }

    /**
     * This reverses the downward slide from ShowDialogRunnable by moving the bar up its own height
     * over 0.15 s. OpenCoinShopRunnable calls it just before adding a coin shop inside this
     * dialog.
     */
    public final void raiseExtra() {
        if (withExtra && extraActor != null) {
            extraActor.addAction(Actions.moveBy(0, extraActor.getHeight(), 0.15f));
        }
    }

}
