/*
 * Last step of closing the no-more-moves dialog: removes it from its parent, then runs its close
 * callback if one is set.
 */
package com.elnevex.match3.core.dialog;

final class NoMoreMovesCloseRunnable implements Runnable {
    
    final NoMoreMovesCloseListener listener;
    
    NoMoreMovesCloseRunnable(NoMoreMovesCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.dialog.remove();
        if (this.listener.dialog.closeCallback != null) {
            this.listener.dialog.closeCallback.run();
        }
    }
}
