/*
 * Last step of the close sequence: once the slide-out ends, it detaches the dialog, then runs
 * onClose if one was set.
 */
package com.elnevex.match3.core.dialog;

final class CloseRunnable implements Runnable {
    final CloseClickListener listener;

    CloseRunnable(CloseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.owner.remove();
        if (listener.owner.onClose != null) {
            listener.owner.onClose.run();
        }
    }
}
