/*
 * Builds a row of level goals once, in the constructor, from the pass condition and the current
 * state, adding one TargetDescItem per goal that shows how much is left. Collect-element goals
 * come first, in the target map's key order, followed by MBIND, UBIND and TARGET items when the
 * pass condition asks for them. Items sit 120 px apart, and the group's width follows the number
 * of items.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.elnevex.match3.core.entity.CurrentState;
import com.elnevex.match3.core.entity.PassCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 目标进度条
 */
public final class TargetProgress extends Group {
    /**
     * Holds the items in left-to-right order, matching the order they were added as children.
     */
    List<TargetDescItem> items;

    PassCondition passCondition;

    CurrentState state;

    public TargetProgress(CurrentState state, PassCondition level) {
        this.items = new ArrayList<>();
        this.state = state;
        this.passCondition = level;

        this.buildItems();
    }

    private static TargetDescItem createItem(String elementKey, int countLeft) {
        TargetDescItem targetDescItem = new TargetDescItem(elementKey, countLeft);
        return targetDescItem;
    }

    private void buildItems() {
        Map<String, Integer> currMap = this.state.getCollectElementMap();
        Map<String, Integer> targetMap = this.passCondition.getCollectElementMap();

        int cursorX = 0;

        for (String key : targetMap.keySet() ) {
            // Skips an element unless both maps contain it and its target is positive: a target of
            // 10 with 0 collected is kept, while a target of 0 is dropped.
            if (targetMap.get(key) == null
                    || currMap.get(key) == null
                    ||  targetMap.get(key) <= 0) {
                continue;
            }
            // Remaining count, e.g. 10 - 4 = 6. It can be 0 or negative when more were collected,
            // which TargetDescItem shows as done.
            int countLeft = targetMap.get(key) - currMap.get(key);
            TargetDescItem item = createItem(key, countLeft);
            item.setPosition(cursorX * 120, 0);
            this.addActor(item);
            this.items.add(item);
            cursorX++;
        }
        // Adds the binding goal only when its required count is positive; the amount left is the
        // required count minus the number freed so far.
        if (this.passCondition.getFreeBindingCount() > 0) {
            int countLeft = this.passCondition.getFreeBindingCount() - this.state.getHasFreeBindingCount();
            TargetDescItem item = createItem("MBIND", countLeft);
            item.setPosition(cursorX * 120, 0);
            this.addActor(item);
            this.items.add(item);
            cursorX++;
        }
        if (this.passCondition.getFreeVineCount() > 0) {
            int countLeft = this.passCondition.getFreeVineCount() - this.state.getHasFreeVineCount();
            TargetDescItem item = createItem("UBIND", countLeft);
            item.setPosition(cursorX * 120, 0);
            this.addActor(item);
            this.items.add(item);
            cursorX++;
        }
        if (this.passCondition.getTargetScore() > 0) {
            // For example, a target of 5000 with 3200 scored leaves 1800.
            int countLeft = this.passCondition.getTargetScore() - this.state.getCurrScore();
            TargetDescItem item = createItem("TARGET", countLeft);
            item.setPosition(cursorX * 120, 0);
            this.addActor(item);
            this.items.add(item);
            cursorX++;
        }

        // The width works out to cursorX * 120, so 3 items give 360 and no items give 0; the
        // height is fixed at 150.
        this.setSize(cursorX * 120 - 120 + 120, 150);
    }
}
