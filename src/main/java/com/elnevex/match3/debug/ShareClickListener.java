/*
 * Plays the click sound, then shares the share manager's content together with the menu screen's
 * current user. The share happens only when a social service exists and is logged in and a share
 * service is available; otherwise only the sound plays. The base click handling runs in every
 * case.
 */
package com.elnevex.match3.debug;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.utils.AudioManager;
import com.elnevex.socialize.ShareContent;
import com.elnevex.socialize.SocialHub;

final class ShareClickListener extends ClickListener {
	final MenuScreen screen;
	ShareClickListener(MenuScreen menuScreen) {
		screen = menuScreen;
	}
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		AudioManager.playSound("sound.button.click");
		if ((SocialHub.socialService != null) && SocialHub.socialService.isLoggedIn()) {
			ShareContent shareContent = SocialHub.shareManager.buildShareContent();
			if(CommonServices.shareService != null){
				CommonServices.shareService.share(shareContent, screen.currentUser);
			}
		}
		super.clicked(event, x, y);
	}
}
