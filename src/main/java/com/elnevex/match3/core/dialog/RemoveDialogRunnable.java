/*
 * Final step of the coin shop's close animation: it detaches the dialog from its parent once the
 * content has slid out.
 */
package com.elnevex.match3.core.dialog;

final class RemoveDialogRunnable implements Runnable {

    final CloseCoinDialogListener closeListener;

    RemoveDialogRunnable(CloseCoinDialogListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public final void run() {
        closeListener.dialog.remove();
    }
}
