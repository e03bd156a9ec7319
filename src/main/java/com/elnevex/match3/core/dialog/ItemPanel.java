/*
 * Builds the booster bar shown during a level and keeps one BoosterItem per booster type in
 * boosterItems. The constructor lays out four items from saved counts in GameProgress and gives
 * each a touch listener that holds this panel. Later calls work through that map: refreshCounts
 * reloads the counts, addBooster and playBooster change one item's count, and the remind methods
 * animate the move or time item. Every call that changes counts or plays an animation goes through
 * resetBoosters first, so only one selection frame can show at a time.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.lorrolix.common.uiediter.ActionLoader;
import com.lorrolix.common.uiediter.UIFactory;
import com.elnevex.match3.core.Board;
import com.elnevex.match3.core.entity.CurrentState;
import com.elnevex.match3.core.entity.PassCondition;
import com.elnevex.match3.core.enums.BoosterType;
import com.elnevex.match3.core.utils.GameProgress;

import java.util.HashMap;
import java.util.Map;

/**
 * 道具栏面板
 */
public final class ItemPanel extends Group {

    /**
     * Stays null until setListener is called; nothing in this class reads it.
     */
    Board listener;

    /**
     * resetBoosters clears this to null, and this class never assigns any other value, so
     * getSelectedItem returns whatever other code holding this panel has set.
     */
    BoosterItem selectedItem;

    PassCondition passCondition;

    CurrentState levelState;

    /**
     * Holds one entry per shown type: either addMoves or addTimes (never both), plus removeOne,
     * bomb and cross. Looking up any other type returns null.
     */
    Map<BoosterType, BoosterItem> boosterItems;

    public ItemPanel(PassCondition passCondition, CurrentState levelState) {
        this.passCondition = passCondition;
        this.levelState = levelState;
        this.boosterItems = new HashMap<>();

        // The layout comes from the named UI definition, and the panel takes its size so parents
        // can place it. All four items go into its propGroup child.
        Group root = UIFactory.createActorByName("propBar");
        root.setPosition(0, 0);
        this.setSize(root.getWidth(), root.getHeight());
        this.addActor(root);

        Group propGroup = root.findActor("propGroup");
        BoosterItem moveBoosterItem = null;

        // A move limit takes priority over a time limit, so a level with both gets only the
        // addMoves item. Starting counts are read from saved progress.
        if (this.passCondition.getMoveLimitCount() > 0) {
            //有步数限制的情况
            int count = GameProgress.getBoosterCount(BoosterType.addMoves);
            moveBoosterItem = new BoosterItem(this, BoosterType.addMoves, count);
            moveBoosterItem.setPosition(0, 0);
            this.boosterItems.put(BoosterType.addMoves, moveBoosterItem);
        } else if (this.passCondition.getTimeLimitSeconds() > 0) {
            //有时间限制的情况
            int count = GameProgress.getBoosterCount(BoosterType.addTimes);
            moveBoosterItem = new BoosterItem(this, BoosterType.addTimes, count);
            moveBoosterItem.setPosition(0, 0);
            this.boosterItems.put(BoosterType.addTimes, moveBoosterItem);
        }
        propGroup.addActor(moveBoosterItem);

        int count = GameProgress.getBoosterCount(BoosterType.removeOne);
        BoosterItem removeOneBoosterItem = new BoosterItem(this, BoosterType.removeOne, count);
        // Items sit 146 px apart along x: 0, 146, 292 and 438.
        removeOneBoosterItem.setPosition(146, 0);
        this.boosterItems.put(BoosterType.removeOne, removeOneBoosterItem);
        propGroup.addActor(removeOneBoosterItem);

        int bombCount = GameProgress.getBoosterCount(BoosterType.bomb);
        BoosterItem bombBoosterItem = new BoosterItem(this, BoosterType.bomb, bombCount);
        bombBoosterItem.setPosition(292, 0);
        this.boosterItems.put(BoosterType.bomb, bombBoosterItem);
        propGroup.addActor(bombBoosterItem);


        int crossCount = GameProgress.getBoosterCount(BoosterType.cross);
        BoosterItem crossBoosterItem = new BoosterItem(this, BoosterType.cross, crossCount);
        crossBoosterItem.setPosition(438, 0);
        this.boosterItems.put(BoosterType.cross, crossBoosterItem);
        propGroup.addActor(crossBoosterItem);

        // Each item gets its own ItemTouchListener, built with both this panel and the item.
        this.addClickListener(moveBoosterItem);
        this.addClickListener(bombBoosterItem);
        this.addClickListener(crossBoosterItem);
        this.addClickListener(removeOneBoosterItem);
    }


    /**
     * 为道具添加点击监听
     */
    private void addClickListener(BoosterItem boosterItem) {
        boosterItem.addListener(new ItemTouchListener(this,boosterItem));
    }

    /**
     * 刷新道具的数量
     */
    public final void refreshCounts() {
        // Reads every shown type's count again from GameProgress, so call this after the saved
        // counts change.
        for (BoosterType type : this.boosterItems.keySet()) {
            BoosterItem item = this.boosterItems.get(type);
            int count = GameProgress.getBoosterCount(type);
            item.setCount(count);
        }
    }

    /**
     * 重置所有道具，并为某个道具添加一个
     */
    public final void addBooster(BoosterType type) {
        // Clears any selection first, then raises the on-screen count by one from the item's
        // current count, not from GameProgress; for example, 2 becomes 3. The type must be one of
        // those in boosterItems.
        this.resetBoosters();
        BoosterItem item = this.boosterItems.get(type);
        item.setCount(item.count + 1);
    }

    /**
     * 设置监听器
     */
    public final void setListener(Board listener) {
        this.listener = listener;
    }

    /**
     * 重置所有道具
     */
    public final void resetBoosters() {
        this.selectedItem = null;
        for (BoosterType type : this.boosterItems.keySet()) {
            BoosterItem item = this.boosterItems.get(type);
            // Hides each selection frame and undoes its effects: pending actions are cleared,
            // scale goes back to 1, and a zero-duration alpha action restores full opacity in case
            // an action had faded it.
            item.selectedFrame.setVisible(false);
            item.selectedFrame.clearActions();
            item.selectedFrame.setScale(1);
            item.selectedFrame.addAction(Actions.alpha(1.0f, 0f));
        }
    }

    /**
     * 重置所有道具，并使用某个道具
     */
    public final void playBooster(BoosterType type) {
        this.resetBoosters();
        // After clearing the selection, the item updates itself through consume. The type must be
        // one of those shown.
        BoosterItem item = this.boosterItems.get(type);
        item.consume();
    }

    /**
     * 根据道具类型获取到道具
     *
     * @return 返回此道具类型的道具
     */
    public final BoosterItem getBoosterItem(BoosterType type) {
        return this.boosterItems.get(type);
    }

    /**
     * 提醒添加步数
     */
    public final void remindAddMoves() {
        // Plays only when addMoves is unlocked and the panel holds an addMoves item, which happens
        // only on move-limited levels. The origin is set to bottom centre so the remind action
        // pivots there. Clearing actions first stops an earlier remind from stacking.
        if (GameProgress.isBoosterUnlocked(BoosterType.addMoves)) {
            BoosterItem item = this.boosterItems.get(BoosterType.addMoves);
            if (item != null) {
                item.setOrigin(item.getWidth() / 2F, 0);
                item.clearActions();
                item.addAction(ActionLoader.loadAction("remindAddMovesOrTimes"));
            }
        }
    }

    /**
     * 提醒添加时间
     */
    public final void remindAddTimes() {
        // Works like remindAddMoves but targets the addTimes item, which exists only on
        // time-limited levels without a move limit.
        if (GameProgress.isBoosterUnlocked(BoosterType.addTimes)) {
            BoosterItem item = this.boosterItems.get(BoosterType.addTimes);
            if (item != null) {
                item.setOrigin(item.getWidth() / 2F, 0);
                item.clearActions();
                item.addAction(ActionLoader.loadAction("remindAddMovesOrTimes"));
            }
        }
    }

    /**
     * 获取选中的道具
     *
     * @return 返回选中的道具，如果没有选中，则返回null
     */
    public final BoosterItem getSelectedItem() {
        return this.selectedItem;
    }
}
