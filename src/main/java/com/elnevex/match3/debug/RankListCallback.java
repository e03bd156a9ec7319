/*
 * Stores a leaderboard request's user list on the screen, using an empty list when the data is
 * null. It then posts the refresh with Gdx.app.postRunnable so the rows are built on the render
 * thread.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.Gdx;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;
import com.elnevex.socialize.bmob.entity.SocializeUser;

import java.util.ArrayList;
import java.util.List;

final class RankListCallback implements LoadCallback {
	final LeaderboardScreen screen;
	RankListCallback(LeaderboardScreen leaderboardScreen) {
		screen = leaderboardScreen;
	}
	@Override final public void onResult(LoadResult loadResult) {
		screen.rankUsers = (List<SocializeUser>)loadResult.data;

		if(screen.rankUsers == null){
			screen.rankUsers = new ArrayList<SocializeUser>();
		}

		//refresh rank list
		Gdx.app.postRunnable(new RefreshRunnable(this));
	}
}
