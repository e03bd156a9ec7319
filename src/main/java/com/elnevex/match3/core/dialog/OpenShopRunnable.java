/*
 * Runs when the shop's slide-in ends. It shows the grey backdrop and fades it from transparent to
 * 0.7 alpha over 0.1 s, and it slides the banner down by its own height when the shop has one.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class OpenShopRunnable implements Runnable {
    final BoosterShop owner;
    OpenShopRunnable(BoosterShop s) {
        owner = s;
    }
    @Override
    public final void run() {
        owner.grayBg.setVisible(true);
        owner.grayBg.addAction(Actions.sequence(Actions.alpha(0),Actions.alpha(0.7f,0.1f)));

        if(owner.hasBanner && owner.banner!=null){
            owner.banner.addAction(Actions.moveBy(0, -owner.banner.getHeight(), 0.15f));
        }
    }
}
