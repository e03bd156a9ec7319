/*
 * Finishes closing the shop once its slide-out ends: refreshes the owning ItemPanel's counts when
 * one is set, then removes the shop from its parent.
 */
package com.elnevex.match3.core.dialog;

final class CloseShopRunnable implements Runnable{
    final ShopCloseListener owner;
    CloseShopRunnable(ShopCloseListener scl) {
        owner = scl;
    }
    @Override
    public final void run() {
        if(owner.owner.parent!=null){
            owner.owner.parent.refreshCounts();
        }
        owner.owner.remove();
    }
}
