/*
 * Closes the shop on a click. It plays the click sound and hides the grey backdrop and any banner
 * at once. It then slides the shop content 720 pixels left over 0.2 s, and CloseShopRunnable
 * refreshes counts and removes the shop.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.AudioManager;

final class ShopCloseListener extends ClickListener {
    final BoosterShop owner;
    ShopCloseListener(BoosterShop s) {
        owner = s;
    }
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        AudioManager.playSound("sound.button.click");
        owner.grayBg.setVisible(false);
        if(owner.hasBanner && owner.banner!=null){
            owner.banner.setVisible(false);
        }

        owner.shopGroup.addAction(Actions.sequence(
            Actions.moveBy(-720f, 0, 0.2f, Interpolation.swingIn),
            Actions.run(new CloseShopRunnable(this))
        ));

        super.clicked(event, x, y);
    }
}
