/*
 * Handles touches on a booster slot in the item panel, and acts only when that booster is
 * unlocked. Touching the selected slot again clears the selection. Touching another slot clears
 * the selection first, then either selects the slot and calls useBooster when its count is above
 * 0, or opens a buy dialog on the panel's stage.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.match3.core.utils.GameProgress;

final class ItemTouchListener extends InputListener {
    
    private final BoosterItem slot;
    final ItemPanel panel;

    ItemTouchListener(final ItemPanel panel, final BoosterItem slot) {
        this.panel = panel;
        this.slot = slot;
    }

    @Override
    public final boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        if (GameProgress.isBoosterUnlocked(slot.getBoosterType())) {
            AudioManager.playSound("sound.button.click");
            if (this.panel.selectedItem == this.slot) {
                this.panel.resetBoosters();
            } else {
                this.panel.resetBoosters();
                if (this.slot.count >0) {
                    this.panel.selectedItem = slot;
                    this.slot.useBooster();
                } else {
                    BoosterBuyDialog dialog = new BoosterBuyDialog(slot.getBoosterType(), true, null, this.panel);
                    this.panel.getStage().addActor(dialog);
                }
            }
        }
        // Returns InputListener's default touchDown result, which is false, so this listener gets
        // none of the rest of this touch.
        return super.touchDown(event, x, y, pointer, button);
    }
}
