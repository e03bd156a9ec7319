/*
 * Handles the buy button of a BoosterBuyDialog. If the stored coins cover quantity times
 * unitPrice, it deducts the total, adds quantity to the saved count for the type, shows a fading
 * label, refreshes the callback and the coin bar, and removes the dialog. Otherwise it shows a
 * shortage notice inside the dialog, and that notice's callback opens the coin shop.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;
import com.lorrolix.common.utils.FloatingTextUtils;
import com.elnevex.match3.core.utils.GameProgress;

final class BuyBoosterListener extends ClickListener {
      
      final BoosterBuyDialog dialog;  
      
      BuyBoosterListener(BoosterBuyDialog dialog) {
    	  this.dialog = dialog;
	}

	@Override
        public final void clicked(InputEvent event, float x, float y) {
            int coins = GameProgress.getCoins();
            // For example, 3 boosters at 200 each need 600; with 599 coins the else branch runs
            // and nothing is deducted.
            if (coins >= dialog.quantity * dialog.unitPrice) {
		    	AudioManager.playSound("sound.buy.coins");
            	GameProgress.setCoins(coins - dialog.quantity * dialog.unitPrice);
                int num = GameProgress.getBoosterCount(dialog.boosterType);
                num += dialog.quantity;
                GameProgress.setBoosterCount(dialog.boosterType, num);
                Label label = FloatingTextUtils.createFadingLabel("size32", "Buy success!", Color.BLACK);
                label.setPosition(dialog.getWidth() / 2 - label.getWidth() / 2, dialog.getHeight()
                        / 2 - label.getHeight() / 2);
                // getStage is called before dialog.remove() below, because a removed actor has no
                // stage; on the stage the label outlives the dialog.
                dialog.getStage().addActor(label);
                if (dialog.callback != null) dialog.callback.refreshCounts();
				if (dialog.extraActor != null) dialog.extraActor.refresh();//需要刷新金币数
				dialog.remove();
            } else {
                AudioManager.playSound("sound.button.click");
                SimpleDialog confirmDlg = new SimpleDialog("Info", "Your gold shortage!");
                confirmDlg.setPosition(dialog.getWidth()/2 - confirmDlg.getWidth()/2, dialog.getHeight()/2 - confirmDlg.getHeight()/2);
                dialog.addActor(confirmDlg);
                // The runnable keeps this listener and reaches the dialog through it, so the coin
                // shop opens inside the same dialog.
                confirmDlg.setCallback(new OpenCoinShopRunnable(this));
            }
            super.clicked(event, x, y);
        }
	}
