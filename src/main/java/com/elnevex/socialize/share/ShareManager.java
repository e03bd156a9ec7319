package com.elnevex.socialize.share;

import com.elnevex.socialize.ShareContent;

/**
 * Builds what is shared to the platforms.
 */
public class ShareManager {
	final PlatformShare platformShare;

	public ShareManager(PlatformShare platformShare) {
		this.platformShare = platformShare;
	}

	public ShareContent buildShareContent() {
		return new ShareContent();
	}
}
