/*
 * Opens the rate page read from the online config key RATE_PAGE_URL. A null or empty value makes
 * the click do nothing, and unlike the other menu buttons it plays no click sound.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.utils.OnlineConfigUtil;

final class RateListener extends ClickListener {
	final MenuScreen screen;

	RateListener(MenuScreen screen) {
		this.screen = screen;
	}

	public final void clicked(InputEvent event, float x, float y) {
		String url = OnlineConfigUtil.getValue("RATE_PAGE_URL");
		if (url != null && !"".equals(url)) {
			Gdx.net.openURI(url);
		}

		super.clicked(event, x, y);
	}
}
