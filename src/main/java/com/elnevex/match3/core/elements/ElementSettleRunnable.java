/*
 * Runnable fired 0.3 seconds into a flight; it asks the owner's board to remove the owner's tile,
 * passing the flag through.
 */
package com.elnevex.match3.core.elements;

final class ElementSettleRunnable implements Runnable {
    
    final DynamicElement owner;
    private final boolean settle;
    
    ElementSettleRunnable(DynamicElement el, boolean settle) {
        this.owner = el;
        this.settle = settle;
    }
    
    @Override
    public final void run() {
        owner.board.removeTile(owner, settle);
    }
    
}
