package com.elnevex.socialize;

import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.helper.SocialLoginHelper;
import com.elnevex.socialize.share.PlatformShare;
import com.elnevex.socialize.share.ShareManager;

/**
 * The social services, set by the Android and desktop starts. A null field means the service is
 * not there; every reader checks for that.
 */
public final class SocialHub {
	/** Sign-in: login, the current user, the level scores kept on the server and their upload. */
	public static SocialLoginHelper socialService;
	/** Hears the result of socialService.login(). */
	public static LoadCallback loginCallback;
	public static PlatformShare platformShare;
	public static ShareManager shareManager;
}
