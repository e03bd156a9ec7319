/*
 * Takes the result of a rewarded-ad load and passes it to Gdx.app.postRunnable. That runs
 * AdResultRunnable on the render thread before a later frame, where the dialog's actors can be
 * changed.
 */
package com.elnevex.match3.core.dialog;

import com.badlogic.gdx.Gdx;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;

final class AdLoadedCallback implements LoadCallback{
	
    final WatchAdListener adListener;
    
	AdLoadedCallback(WatchAdListener adListener) {
		this.adListener = adListener;
	}

	@Override
	public final void onResult(LoadResult loadResult) {
	    Gdx.app.postRunnable(new AdResultRunnable(this,loadResult));
	}
}
