/*
 * Receives the user-record fetch started by ProfileDialog. A successful result with a user stores
 * pass level and score, flags them for act(), and starts the rank lookup.
 */
package com.elnevex.match3.core.dialog;

import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;
import com.elnevex.socialize.bmob.BmobHelper;
import com.elnevex.socialize.bmob.entity.SocializeUser;

final class UserFetchCallback implements LoadCallback {
    final ProfileDialog dialog;

    UserFetchCallback(ProfileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResult(LoadResult result) {
        if (result.success) {
            SocializeUser bmobUser = (SocializeUser) result.data;
            if (bmobUser != null) {
                dialog.passLevel = bmobUser.getPassLevel();
                dialog.score = bmobUser.getScore();
                dialog.statsDirty = true;
                // The rank query uses the values just stored; a failed fetch or a null user leaves
                // every stats label on its placeholder.
                BmobHelper.getUserRankPosition(dialog.passLevel, dialog.score, new RankFetchCallback(this));
            }
        }
    }
}
