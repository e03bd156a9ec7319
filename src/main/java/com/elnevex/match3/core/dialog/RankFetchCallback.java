/*
 * Receives the rank lookup started by UserFetchCallback. On success it stores the rank in the
 * profile dialog and flags it for act(); on failure it changes nothing.
 */
package com.elnevex.match3.core.dialog;

import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;

final class RankFetchCallback implements LoadCallback {
    final UserFetchCallback parent;

    RankFetchCallback(UserFetchCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(LoadResult result) {
        if (result.success) {
            parent.dialog.rank = (Integer) result.data;
            // A returned 0 is shown as 1.
            if (parent.dialog.rank == 0) {
                parent.dialog.rank = 1;
            }
            parent.dialog.rankDirty = true;
        }
    }
}
