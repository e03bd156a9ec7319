/*
 * Runnable that DynamicElement.runDelayedEffect schedules for one element in a staggered chain of
 * hits. It plays a combo sound, then hides the piece unless a bind, frozen or bad-cover magic
 * keeps it shown, and finally attaches the effect animation.
 */
package com.elnevex.match3.core.elements;

import com.lorrolix.common.scene2d.ui.a.AnimationActor;
import com.elnevex.match3.core.enums.MagicType;

final class DelayedHitRunnable implements Runnable {
    
    final DynamicElement owner;
    private final int index;
    private final AnimationActor animation;
    
    DelayedHitRunnable(DynamicElement el, int index, AnimationActor effect) {
        this.owner = el;
        this.index = index;
        this.animation = effect;
    }
    
    @Override
    public final void run() {
        // Only indices 0 to 9 get a combo sound, so long chains go quiet after the tenth hit.
        if (index <= 9) {
            owner.playComboSound(index);
        }
        // These four magic types leave the piece on the board after a hit, so it must stay visible
        // under its overlay.
        if (owner.magic == null || (owner.magic.getMagicType() != MagicType.unmovableBind && owner.magic.getMagicType() != MagicType.movableBind && owner.magic.getMagicType() != MagicType.frozen && owner.magic.getMagicType() != MagicType.badCover)
        ) {
            owner.setVisible(false);
        }
        
        owner.addEffect(animation);
    }
    
}
