/*
 * Builds the coin shop popup from a layout file: a vertically scrolling table with the watch-ad
 * row above six BuyCoinLine packs. The content slides in from the left in 0.15 s, then
 * ShowCoinDialogRunnable fades in the backdrop. The ad button has a two-minute cooldown kept in
 * PrefsStore under lastClickAdTimeKey; AdResultRunnable writes the key after a successful ad and
 * refreshAdButton reads it. flyCoins animates coin images and gives each one to
 * CoinArrivedRunnable together with a final callback. The withExtra and extraActor fields decide
 * whether the dialog builds and animates its own TopBag or only refreshes one the caller owns.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.scene2d.actions.FlyToAction;
import com.lorrolix.common.scene2d.ui.actors.ImageLabelButton;
import com.lorrolix.common.uiediter.ActorBuilder;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.LanguageManager;
import com.lorrolix.common.utils.PrefsStore;
import com.lorrolix.common.utils.UiFactory;

public final class BuyCoinDialog extends Group {

    /**
     * The key holds the System.currentTimeMillis value that AdResultRunnable writes after a
     * successful rewarded ad.
     */
    public static String lastClickAdTimeKey = "lastClickAdTime";

    public BuyCoinDialog() {
        this(false, null);
    }

    // 自带一个顶部金币栏
    public BuyCoinDialog(byte withTopBagFlag) {
        this(true, null);
    }

    /**
     * The bar is owned by the caller, so it is not added, slid or hidden here, only refreshed by
     * RewardCoinsRunnable.
     */
    public BuyCoinDialog(TopBag extraActor) {
        this(false, extraActor);
    }

    /**
     * Every public constructor leads here; when withExtra is true, any passed extraActor is
     * replaced by a new TopBag placed on top of the content.
     */
    private BuyCoinDialog(boolean withExtra, TopBag extraActor) {
        super();
        this.withExtra = withExtra;
        this.extraActor = extraActor;

        // 从编辑器中读取界面数据
        content = ActorBuilder.loadGroup("ui/component/buy_coin.xml");
        content.setPosition(-720.0f, 0);//先放在屏幕左边，动画后移到中间
        setSize(content.getWidth(), content.getHeight());

        if (withExtra) {
            this.extraActor = new TopBag();
            this.extraActor.setPosition(getWidth() / 2 - this.extraActor.getWidth() / 2, getHeight());
            addActor(this.extraActor);
        }

        addActor(content);

        // 分析主要的元素
        Group contentGroup = content.findActor("contentGroup");
        grayBg = content.findActor("grayBg");//灰色半透明部分背景
        closeButton = content.findActor("close");//关闭按钮
        watchAdButton = content.findActor("watchAd");
        coinIcon = content.findActor("coin");

        // Each item gets its own row, so the pane scrolls them as a single column.
        Table table = new Table();

        //滚动面板
        ScrollPane scrollPane = new ScrollPane(table);
        scrollPane.setScrollingDisabled(true, false);//水平方向不滚动，竖直方向滚动
        // The pane fills contentGroup, so rows taller than it are reached by vertical scrolling.
        scrollPane.setSize(contentGroup.getWidth(), contentGroup.getHeight());
        scrollPane.setPosition(0, 0);
        contentGroup.addActor(scrollPane);

        //看视频按钮
        Group watchAdLine = content.findActor("watchAdLine");
        // table.add below moves this row out of the layout and into the scroll table.
        watchAdLine.setVisible(true);

        BuyCoinLine item1 = new BuyCoinLine(this,"coins1", "others/coins1", 1000, 1);
        BuyCoinLine item2 = new BuyCoinLine(this,"coins2", "others/coins2", 2200, 2);
        BuyCoinLine item3 = new BuyCoinLine(this,"coins3", "others/coins3", 5000, 4);
        BuyCoinLine item4 = new BuyCoinLine(this,"coins4", "others/coins4", 11000, 8);
        BuyCoinLine item5 = new BuyCoinLine(this,"coins5", "others/coins5", 23000, 16);
        BuyCoinLine item6 = new BuyCoinLine(this,"coins6", "others/coins6", 50000, 32);

        table.row();
        table.add(watchAdLine);//看视频按钮
        table.row();
        table.add(item1);
        table.row();
        table.add(item2);
        table.row();
        table.add(item3);
        table.row();
        table.add(item4);
        table.row();
        table.add(item5);
        table.row();
        table.add(item6);

        //add actions
        content.addAction(Actions.sequence(
                Actions.moveBy(720.0f, 0, 0.15f, Interpolation.swingOut),
                Actions.run(new ShowCoinDialogRunnable(this))));

        closeButton.addListener(new CloseCoinDialogListener(this));//关闭按钮
        watchAdButton.addListener(new WatchAdListener(this));            //看视频按钮

        // This runs once at build time, so a dialog opened within two minutes of the last
        // successful ad starts with the button greyed and untouchable.
        refreshAdButton();

    }

    final void flyCoins(int coinNum, Actor startActor, Runnable toDo) {
        int cnt = 20;
        int per = coinNum / cnt;
        AudioManager.playSound("sound.reward.coin");
        for (int i = 0; i < cnt; i++) {
            Image img = UiFactory.createImage("game/coin");
            img.setSize(60, 60);
            Vector2 center = startActor.localToAscendantCoordinates(this, new Vector2(startActor.getWidth() / 2,
                    startActor.getHeight() / 2));
            img.setPosition(center.x, center.y, Align.center);

            addActor(img);
            FlyToAction flyAction = new FlyToAction(380, 1210, 0.3f, 0.15f, true);
            flyAction.setInterpolation(Interpolation.exp5);
            // Coin i waits i*0.05 s, so the 20th coin, i=19, leaves 0.95 s after the first.
            img.addAction(Actions.sequence(Actions.delay(i * 0.05f), flyAction, Actions.run(new CoinArrivedRunnable(this,per, img, i, toDo))));
        }
    }

    boolean withExtra;
    TopBag extraActor;

    /**
     * It returns false and adds a notice only when a network service exists and reports no
     * connection; with no service set it returns true.
     */
    protected final boolean isNetworkAvailable() {
        if (CommonServices.networkService != null && !CommonServices.networkService.isNetworkAvailable()) {
            String msg = LanguageManager.getInstance().getString("pleaseConnectNetwork");
            SimpleDialog dlg = new SimpleDialog("Info", msg);
            dlg.setPosition(getWidth() / 2 - dlg.getWidth() / 2, getHeight() / 2 - dlg.getHeight() / 2);
            addActor(dlg);
            return false;
        }
        return true;
    }

    /**
     * 120000 ms is two minutes. For example, a stored 1000 and a current 91000 give 90000, which
     * is below the limit, so the button is greyed and untouchable. Once the limit has passed, this
     * only sets the origin and does not re-enable the button.
     */
    final void refreshAdButton() {
        long lastClickTime = PrefsStore.getInstance().getLong(lastClickAdTimeKey);
        if (System.currentTimeMillis() - lastClickTime >= 120000L) {
            watchAdButton.setOrigin(watchAdButton.getWidth() / 2, watchAdButton.getHeight() / 2);
        } else {
            watchAdButton.getIcon().setColor(Color.LIGHT_GRAY);
            watchAdButton.setTouchable(Touchable.disabled);
        }
    }

    /**
     * These actors are found by name in the layout; the listeners and runnables in this package
     * read them directly.
     */
    Group content;
    Actor grayBg;
    Actor closeButton;
    ImageLabelButton watchAdButton;
    Actor coinIcon;
}
