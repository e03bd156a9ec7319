/*
 * Receives the result of the rewarded ad shown for extra moves. On success it removes the
 * no-more-moves dialog and then runs the dialog's confirm callback, if one is set. On failure it
 * shows the result message in red over the dialog.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.graphics.Color;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;
import com.lorrolix.common.utils.FloatingTextUtils;

final class AddMovesCallback implements LoadCallback {
    final AddMovesListener listener;

    AddMovesCallback(AddMovesListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(final LoadResult result) {
        if (result.success) {
            // The dialog is removed before the confirm callback runs, so the callback sees it
            // already gone from its parent.
            this.listener.dialog.remove();
            if (this.listener.dialog.confirmCallback != null) {
                this.listener.dialog.confirmCallback.run();
            }
        } else {
            FloatingTextUtils.showDelayedLabel("size40", result.message, Color.RED, 1.5f, this.listener.dialog);
        }
    }
}
