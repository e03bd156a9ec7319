/*
 * Handles a click on a coin row's buy button. It always plays the click sound, and only when a
 * billing service exists does it grey out and disable the button and create a
 * PurchaseResultListener bound to this click.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.billing.BillingService;
import com.lorrolix.common.utils.AudioManager;

final class BuyCoinClickListener extends ClickListener
{
    final BuyCoinLine coinLine;

    BuyCoinClickListener(BuyCoinLine coinLine)
    {
        this.coinLine = coinLine;
    }

    public final void clicked(InputEvent event, float x, float y)
    {
        AudioManager.playSound("sound.button.click");
        if (CommonServices.billingService != null)
        {
            // The button stays grey and untouchable until PurchaseResultRunnable restores the
            // white tint and touchability.
            this.coinLine.buyButton.getIcon().setColor(Color.LIGHT_GRAY);
            this.coinLine.buyButton.setTouchable(Touchable.disabled);
            PurchaseResultListener listener = new PurchaseResultListener(this);
            BillingService billingService = CommonServices.billingService;
            String productId = this.coinLine.productId;
            billingService.purchase(productId, listener);
        }
        super.clicked(event, x, y);
    }
}
