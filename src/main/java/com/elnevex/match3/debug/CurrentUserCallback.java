/*
 * Stores a loaded user on the menu screen. Only a successful result with non-null data sets
 * currentUser and userLoaded; any other result leaves both as they were.
 */
package com.elnevex.match3.debug;

import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;
import com.elnevex.socialize.bmob.entity.SocializeUser;

final class CurrentUserCallback implements LoadCallback {
	final MenuScreen screen;
	CurrentUserCallback(MenuScreen menuScreen) {
		screen = menuScreen;
	}
	@Override final public void onResult(LoadResult loadResult) {
		if ( loadResult.success && ( loadResult.data != null ) ){
			screen.userLoaded = true;
			screen.currentUser = (SocializeUser)loadResult.data;
		}
	}
}
