/*
 * Lowers the booster dialog's quantity by one but never below 1. It then re-centers the number
 * label and sets the buy button to the new total.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.UiFactory;

      final class DecrementListener extends ClickListener {
		
		final BoosterBuyDialog dialog;
		
		DecrementListener(BoosterBuyDialog dialog) {
			this.dialog = dialog;
		}

		@Override
        public final void clicked(InputEvent event, float x, float y) {
		    AudioManager.playSound("sound.button.click");
            // At quantity 1 the click only plays the sound; for example, 2 at 200 each becomes 1
            // and the button shows 200.
            if (dialog.quantity > 1) {
                dialog.quantity--;
                dialog.numLabel.setText(""+ dialog.quantity);
                UiFactory.centerLabelX(dialog.numLabel);
                dialog.buyButton.setText(dialog.quantity * dialog.unitPrice + "");
            }
            super.clicked(event, x, y);
        }
	}
