/*
 * Lays out a level's pass targets as a row of TargetItem actors, 120 units apart, and sizes itself
 * to fit. Collect targets come first, in the map's key order, then free bindings, free vines and
 * target score. Each appears only when its count is above zero.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.elnevex.match3.core.entity.PassCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TargetConditionGroup extends Group {
    List<TargetItem> items;

    public TargetConditionGroup(PassCondition pc) {
        this(pc, (byte) 0);
    }

    public TargetConditionGroup(PassCondition pc, byte b) {
        items = new ArrayList<TargetItem>();
        buildItems(pc);
    }

    private void buildItems(PassCondition pc) {
        Map<String, Integer> collectMap = pc.getCollectElementMap();
        int x = 0;
        for (String type : collectMap.keySet()) {
            // Null or non-positive counts get no item and no slot, so later items close up.
            if (collectMap.get(type) != null && collectMap.get(type) > 0) {
                TargetItem searchingItem = createItem(type, collectMap.get(type));
                searchingItem.setPosition(120f * x, 0);
                addActor(searchingItem);
                items.add(searchingItem);
                x++;
            }
        }
        if (pc.getFreeBindingCount() > 0) {
            // Free bindings and vines use the fixed codes MBIND and UBIND, and the score uses
            // TARGET; TargetItem maps these codes to their icons.
            TargetItem bindingItem = createItem("MBIND", pc.getFreeBindingCount());
            bindingItem.setPosition(120f * x, 0);
            addActor(bindingItem);
            items.add(bindingItem);
            x++;
        }
        if (pc.getFreeVineCount() > 0) {
            TargetItem vineItem = createItem("UBIND", pc.getFreeVineCount());
            vineItem.setPosition(120f * x, 0);
            addActor(vineItem);
            items.add(vineItem);
            x++;
        }
        if (pc.getTargetScore() > 0) {
            TargetItem scoreItem = createItem("TARGET", pc.getTargetScore());
            scoreItem.setPosition(120f * x, 0);
            addActor(scoreItem);
            items.add(scoreItem);
            x++;
        }
        // Width is 120 per item, e.g. three items give 120 * 2 + 120 = 360; height is fixed at
        // 150.
        setSize(120 * (x - 1) + 120, 150);
    }

    private static TargetItem createItem(String type, int amount) {
        TargetItem curItem = new TargetItem(type, amount);
        return curItem;
    }

    public final List<TargetItem> getItems() {
        return items;
    }
}
