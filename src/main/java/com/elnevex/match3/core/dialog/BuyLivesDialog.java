/*
 * Dialog for buying lives with coins, loaded from the buy_heart layout. The constructor looks up
 * its child actors, sets texts and images, attaches the close, decrease, increase and buy
 * listeners, then slides the panel in before fading in a gray backdrop. The listeners share its
 * lifeCount, pricePerLife and labels. The buy listener calls showPaymentPanel when coins run
 * short, and listener, set through setListener, is refreshed after a purchase and handed to
 * BuyCoinDialog.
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

public final class BuyLivesDialog extends Group
{
    Group root;
    Label titleLabel;
    Label descLabel;
    Label numLabel;
    Image bigImage;
    Image smallImage;
    Actor incrButton;
    Actor decrButton;
    Actor closeButton;
    Actor  coinIcon;
    Actor grayBackground;
    /**
     * Null until setListener is called; the buy listener checks for null before refreshing it.
     */
    TopBag listener;
    ImageLabelButton buyButton;
    /**
     * Cost of one life in coins; the total is lifeCount * pricePerLife, so 3 lives cost 600.
     */
    int pricePerLife = 200;
    /**
     * Number of lives chosen for purchase. The decrease listener keeps it at least 1, and the
     * increase listener stops it once saved lives plus it reach 5.
     */
    int lifeCount = 1;
    Actor dialogBackground;

    public BuyLivesDialog()
    {
        this.root = ActorBuilder.loadGroup("ui/component/buy_heart.xml");

        //设置尺寸
        this.setSize(this.root.getWidth(), this.root.getHeight());
        // A centre origin makes any scale or rotation of the dialog pivot around its middle.
        this.setOrigin(this.getWidth()/2f,this.getHeight()/2f);

        //从屏幕左侧外开始，稍后滑入
        this.root.setPosition(-720,0);
        this.addActor(this.root);

        //find UI elements
        this.titleLabel=this.root.findActor("titleLabel");
        this.descLabel=this.root.findActor("descLabel");
        this.numLabel=this.root.findActor("numLabel");
        this.bigImage=this.root.findActor("bigImg");
        this.smallImage=this.root.findActor("smallImg");
        this.incrButton=this.root.findActor("incr");
        this.decrButton=this.root.findActor("decr");
        this.closeButton=this.root.findActor("close");
        this.decrButton=this.root.findActor("decr");
        this.coinIcon=this.root.findActor("coin");
        this.grayBackground=this.root.findActor("grayBg");
        this.buyButton=this.root.findActor("buy");
        this.dialogBackground=this.root.findActor("dialogBg");

        //设置界面文本
        this.titleLabel.setText("Buy Lives");
        // Centres the label in its parent: x = parentWidth/2 - prefWidth/2, so widths 600 and 200
        // give x 200. This must follow setText, because prefWidth depends on the text.
        this.titleLabel.setX(titleLabel.getParent().getWidth()/2-titleLabel.getPrefWidth()/2);

        this.descLabel.setText("Refill Lives");
        this.descLabel.setX(descLabel.getParent().getWidth()/2-descLabel.getPrefWidth()/2);

        // Shows the starting lifeCount of 1. The buy button's text is not set here, so it shows
        // what the layout gives until a plus or minus click writes the price.
        this.numLabel.setText(this.lifeCount+"");
        this.numLabel.setX(numLabel.getParent().getWidth()/2-numLabel.getPrefWidth()/2);


        //设置界面图片
        this.bigImage.setDrawable(UiFactory.createDrawable("game/life"));
        this.smallImage.setDrawable(UiFactory.createDrawable("game/life"));

        //bind listener
        this.closeButton.addListener(new CloseDialogClickListener(this));
        this.decrButton.addListener(new DecreaseLivesClickListener(this));
        this.incrButton.addListener(new IncreaseLivesClickListener(this));
        this.buyButton.addListener(new BuyLivesClickListener(this));

        //add action
        this.root.addAction(Actions.sequence(
                        Actions.moveBy(720, 0, 0.15f, Interpolation.swingOut),
                        Actions.run(new ShowBackdropRunnable(this))
                )
        );

        //按钮的缩放
        this.buyButton.setOrigin(this.buyButton.getWidth()/2f,this.buyButton.getHeight()/2f);
        // Starts the layout-defined buttonActive action; the origin is set first so the action
        // pivots on the button's centre.
        this.buyButton.addAction(ActionLoader.loadAction("buttonActive"));


        //圆盘背景旋转
        this.dialogBackground.setOrigin(this.dialogBackground.getWidth()/2f,this.dialogBackground.getHeight()/2f);
        // Turns the disc background one full clockwise turn every 15 s, forever; its centre origin
        // makes it spin in place.
        this.dialogBackground.addAction(Actions.forever(Actions.rotateBy(-360,15)));

    }

    protected final void showPaymentPanel()
    {
        // Adds a coin-purchase dialog as a child centred on this one, so removing this dialog
        // removes it too. For example, a 600-wide dialog with a 500-wide child puts the child at x
        // 50.
        BuyCoinDialog coinDialog = new BuyCoinDialog(this.listener);
        coinDialog.setPosition(getWidth() / 2.0F - coinDialog.getWidth() / 2.0F, getHeight() / 2.0F - coinDialog.getHeight() / 2.0F);
        addActor(coinDialog);
    }


    public final void setListener(TopBag listener)
    {
        this.listener = listener;
    }
}
