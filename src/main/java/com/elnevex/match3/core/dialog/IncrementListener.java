/*
 * Raises the booster dialog's quantity by one with no upper limit, then re-centers the number and
 * updates the price. For example, 2 at 150 each becomes 3 and shows 450.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.UiFactory;

final class IncrementListener extends ClickListener {
		
		final BoosterBuyDialog dialog;
		
		IncrementListener(BoosterBuyDialog dialog) {
			this.dialog = dialog;
		}

		@Override
        public final void clicked(InputEvent event, float x, float y) {
		    AudioManager.playSound("sound.button.click");
            dialog.quantity++;
            dialog.numLabel.setText(""+ dialog.quantity);
            UiFactory.centerLabelX(dialog.numLabel);
            // The total is recomputed as the int product quantity*unitPrice each time rather than
            // added to the old text.
            dialog.buyButton.setText(dialog.quantity * dialog.unitPrice + "");
            super.clicked(event, x, y);
        }
	}
